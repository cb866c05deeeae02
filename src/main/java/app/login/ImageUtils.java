/*
 * Reads an image file's width and height into a BitmapFactory.Options without decoding its pixels.
 */
package app.login;

import android.graphics.BitmapFactory;

public class ImageUtils {
    /**
     * 只读取图片的宽高(outWidth/outHeight), 不解码像素; 读取失败时宽高为-1
     */
    public static BitmapFactory.Options decodeImageBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return options;
    }
}
