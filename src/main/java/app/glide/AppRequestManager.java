/*
 * Subclasses Glide's RequestManager so that the requests its overrides return are GlideRequest
 * objects and the options it stores are AppRequestOptions. The as method is where requests are
 * built. The typed as, load and download overrides defer to the superclass, which routes through
 * as, and only narrow the returned type. Manager-level methods return this subclass, so calls on
 * it can be chained without casts.
 */
package app.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.AnyRes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Des:      GlideRequest 管理器
 */
public class AppRequestManager extends RequestManager {

    /**
     * Passes the Glide instance, the Lifecycle, the RequestManagerTreeNode and the Context to the
     * superclass in that order.
     */
    public AppRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle requestTracker, @NonNull RequestManagerTreeNode lifecycle, @NonNull Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // Plain options are wrapped so that the stored options are always AppRequestOptions
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Copies the given options onto a fresh AppRequestOptions through apply, so the
            // settings of a plain RequestOptions are kept rather than dropped.
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }

    @NonNull
    @Override
    public AppRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // The superclass returns this same manager, so the cast holds and the call can be chained.
        return (AppRequestManager) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        // Kept synchronized so option changes made through this manager are serialized on it, as
        // in setDefaultRequestOptions.
        return (AppRequestManager) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Typed requests from this manager are created here, from the superclass's glide and
        // context plus this manager, so each new request is tied to this manager.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        // The cast holds only while the superclass creates this request through as; building
        // it another way would throw ClassCastException here.
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The superclass builds this through as and then applies bitmap decode options, so the
        // result is still a GlideRequest and the cast holds.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload starts from a Drawable request in the superclass and sets the model
        // on it, so the narrowed type matches what was built.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Deprecated like the superclass method; a URL model otherwise follows the same Drawable
        // load path as the other overloads.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
            @Nullable @DrawableRes @AnyRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // Unlike load(Object), which takes the same Object model, this yields a File request rather
        // than a Drawable one.
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        // Replaces the default options instead of merging into them as applyDefaultRequestOptions
        // does. The superclass stores them through setRequestOptions, so they are wrapped as
        // AppRequestOptions too.
        return (AppRequestManager) super.setDefaultRequestOptions(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Glide's registered loaders decide at load time how to handle the Object model; the
        // return is still narrowed to a Drawable request.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        // Yields a File request set up only to fetch and cache the source. download(model) builds
        // on this same kind of request by setting its model.
        return (GlideRequest<File>) super.downloadOnly();
    }

}
