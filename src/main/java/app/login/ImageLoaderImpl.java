/*
 * Implements ImageLoader by forwarding each call, with arguments unchanged, to the static method
 * of the same name in ImageLoadUtils, so an instance can be handed to ImageLoaderHolder.setLoader.
 * The Webp methods therefore inherit the URL suffix added there. The resource, placeholder-only
 * and resized helpers in ImageLoadUtils have no counterpart here.
 */
package app.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.ImageLoader;

public class ImageLoaderImpl implements ImageLoader {
    @Override
    public void loadWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeholder, int error) {
        ImageLoadUtils.loadWithPlaceholderAndError(context, imageView, url, placeholder, error);
    }

    @Override
    public void loadWithDrawables(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error) {
        ImageLoadUtils.loadWithDrawables(context, imageView, url, placeholder, error);
    }

    /**
     * A plain load sets no placeholder or error image.
     */
    @Override
    public void load(Context context, ImageView imageView, String url) {
        ImageLoadUtils.load(context, imageView, url);
    }

    @Override
    public void loadWebpWithDrawables(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error) {
        ImageLoadUtils.loadWebpWithDrawables(context, imageView, url, placeholder, error);
    }

    @Override
    public void loadWebpWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeholder, int error) {
        ImageLoadUtils.loadWebpWithPlaceholderAndError(context, imageView, url, placeholder, error);
    }

    @Override
    public void loadWebp(Context context, ImageView imageView, String url) {
        ImageLoadUtils.loadWebp(context, imageView, url);
    }
}
