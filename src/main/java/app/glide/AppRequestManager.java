package app.glide;

import Annotations.CheckResult;
import Annotations.NonNull;
import Annotations.Nullable;
import Annotations.DrawableRes;
import Annotations.AnyRes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Oooo000_2;

import java.io.File;
import java.net.URL;

import gif.GifDrawable;

import manager.Lifecycle;
import manager.RequestTracker;

import request.RequestListener;
import request.RequestOptions;

/**
 * @Des:      GlideRequest 管理器
 */
public class AppRequestManager extends Oooo000_2 {

    public AppRequestManager(@NonNull com.bumptech.glide.OooO0OO_2 glide, @NonNull RequestTracker requestTracker, @NonNull Lifecycle lifecycle, @NonNull Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    @Override
    public void OoooOo0(@NonNull RequestOptions options) {
        // Plain options are wrapped so that the stored options are always AppRequestOptions
        if (options instanceof AppRequestOptions) {
            // Already an AppRequestOptions, so it is passed on as given without wrapping.
            super.OoooOo0(options);
        } else {
            super.OoooOo0(new AppRequestOptions().OooO00o(options));
        }
    }

    @NonNull
    @Override
    public AppRequestManager OooOOoo(RequestListener<Object> listener) {
        // Narrows the returned manager for chaining; the cast fails if the superclass ever returns
        // something that is not an AppRequestManager.
        return (AppRequestManager) super.OooOOoo(listener);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager OooOo00(@NonNull RequestOptions options) {
        // Kept synchronized so option changes made through this manager are serialized on it, as
        // in OoooOOO.
        return (AppRequestManager) super.OooOo00(options);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> OooOo0(@NonNull Class<ResourceType> resourceClass) {
        // Every typed request built here is a GlideRequest, which is what lets the other overrides
        // narrow the superclass results by casting.
        return new GlideRequest<>(OoooOoo, this, resourceClass, Ooooo00);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooOo0o() {
        // The cast holds only while the superclass creates this request through OooOo0; building
        // it another way would throw ClassCastException here.
        return (GlideRequest<Drawable>) super.OooOo0o();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> OooOo0O() {
        return (GlideRequest<Bitmap>) super.OooOo0O();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> OooOo() {
        return (GlideRequest<File>) super.OooOo();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> OooOoO0() {
        return (GlideRequest<GifDrawable>) super.OooOoO0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooOOO(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.OooOOO(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooO0oO(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.OooO0oO(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooO0OO(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.OooO0OO(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooO0o(@Nullable File file) {
        return (GlideRequest<Drawable>) super.OooO0o(file);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooO0O0(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.OooO0O0(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooOOo(@Nullable String string) {
        return (GlideRequest<Drawable>) super.OooOOo(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooOOo0(
            @Nullable @DrawableRes @AnyRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.OooOOo0(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> OooOoo0(@Nullable Object model) {
        // Unlike OooOOOo, which takes the same Object model, this yields a File request rather
        // than a Drawable one.
        return (GlideRequest<File>) super.OooOoo0(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooO0o0(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.OooO0o0(model);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager OoooOOO(@NonNull RequestOptions options) {
        return (AppRequestManager) super.OoooOOO(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> OooOOOo(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.OooOOOo(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> OooOoo() {
        return (GlideRequest<File>) super.OooOoo();
    }

}
