/*
 * Declares the image-loading calls, each taking a Context, a target ImageView and a URL; variants
 * add placeholder and error images as resource IDs or Drawables, and the Webp methods form a
 * parallel set.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {

    void loadWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeholder, int error);

    void loadWithDrawables(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error);

    void load(Context context, ImageView imageView, String url);

    void loadWebpWithDrawables(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error);

    void loadWebp(Context context, ImageView imageView, String url);

    void loadWebpWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeholder, int error);
}
