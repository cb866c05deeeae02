/*
 * Launches the system camera to write a photo into a file supplied by the caller and returns that
 * file's Uri; the photo is read from tempFile once the result for requestCode arrives.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class ImageCaptureUtils {

    /**
     * 打开系统图像捕获器
     * @return uri
     * */
    public static Uri captureImage(Activity activity, File tempFile, int requestCode) {
        // Stays null when no app can handle the capture intent.
        Uri uri=null;
        try{
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if(intent.resolveActivity(activity.getPackageManager()) != null){//这句作用是如果没有相机则该应用不会闪退，要是不加这句则当系统没有相机应用的时候该应用会闪退
                // From API 24 on, the camera gets a FileProvider content Uri whose authority must
                // match the app's provider declaration, while the caller still receives the file
                // Uri; because uri is set first, a throw from getUriForFile still returns it with
                // no camera started.
                uri=Uri.fromFile(tempFile);
                if(Build.VERSION.SDK_INT >= 24){//7.0及以上使用此方法
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lilinet.tcspjy.fileProvider", tempFile));
                }else{//小于7.0
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
                activity.startActivityForResult(intent, requestCode);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return uri;
    }
}
