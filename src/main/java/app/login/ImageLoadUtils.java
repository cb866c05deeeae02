/*
 * Static helpers that build image requests through GlideHelper.withContext and load them into an
 * ImageView, from either a URL or a drawable resource ID, with optional placeholder and error
 * images. The Webp variants append an x-oss-process query asking for WebP format, and
 * loadWebpResized also asks for a resize.
 */
package app.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.glide.GlideHelper;

/**
 * 图片加载封装类
 */
public class ImageLoadUtils {

    public static void loadWebpWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeResId, int errResId) {
        // The suffix begins with '?', so it assumes url carries no query string of its own; a null
        // url becomes the text null followed by the suffix.
        String newUrl = url+"?x-oss-process=image/format,webp";
        GlideHelper.withContext(context).load(newUrl).placeholder(placeResId).error(errResId).into(imageView);
    }

    /**
     * A resource ID is loaded directly, with no URL rewriting and no placeholder or error image.
     */
    public static void loadResource(Context context, ImageView imageView, int resid) {
        GlideHelper.withContext(context).load(resid).into(imageView);
    }

    public static void loadResourceWithPlaceholderAndError(Context context, ImageView imageView, int resid, int placeResId, int errResId) {
        GlideHelper.withContext(context).load(resid).placeholder(placeResId).error(errResId).into(imageView);
    }

    public static void loadResourceWithDrawables(Context context, ImageView imageView, int resid, Drawable placeResId, Drawable errResId) {
        GlideHelper.withContext(context).load(resid).placeholder(placeResId).error(errResId).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url) {
        GlideHelper.withContext(context).load(url).into(imageView);
    }

    public static void loadWithDrawables(Context context, ImageView imageView, String url, Drawable placeResId, Drawable errResId) {
        // The placeholder and error Drawables are passed on as given; these overloads mirror the
        // ones that take int resource IDs.
        GlideHelper.withContext(context).load(url)
                .placeholder(placeResId)
                .error(errResId).into(imageView);
    }

    public static void loadWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeResId, int errResId) {
        GlideHelper.withContext(context).load(url).placeholder(placeResId).error(errResId).into(imageView);
    }

    public static void loadWebp(Context context, ImageView imageView, String url) {
        String newUrl = url+"?x-oss-process=image/format,webp";
        GlideHelper.withContext(context).load(newUrl).into(imageView);
    }
    public static void loadWebpWithPlaceholder(Context context, ImageView imageView, String url, int placeResId) {
        String newUrl = url+"?x-oss-process=image/format,webp";
        GlideHelper.withContext(context).load(newUrl).placeholder(placeResId).into(imageView);
    }

    public static void loadWebpWithDrawables(Context context, ImageView imageView, String url, Drawable placeResId, Drawable errResId) {
        String newUrl = url+"?x-oss-process=image/format,webp";
        GlideHelper.withContext(context).load(newUrl).placeholder(placeResId)
                .error(errResId).into(imageView);
    }

    public static void loadWebpResized(Context context, ImageView imageView, String url, Drawable placeResId, Drawable errResId, int width, int height) {
        // Example: width 200 and height 100 give
        // url?x-oss-process=image/resize,w_200,h_100/format,webp, a resize followed by the WebP
        // conversion in one process chain.
        String newUrl = url+"?x-oss-process=image/resize,w_"+width+",h_"+height+"/format,webp";
        GlideHelper.withContext(context).load(newUrl).placeholder(placeResId)
                .error(errResId).into(imageView);
    }
}
