package app.glide;

import Annotations.CheckResult;
import Annotations.DrawableRes;
import Annotations.FloatRange;
import Annotations.IntRange;
import Annotations.NonNull;
import Annotations.Nullable;
import Annotations.Size;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

import engine.DiskCacheStrategy;

import load.DecodeFormat;
import load.Key;
import load.Option;
import load.Transformation;

import bitmap.DownsampleStrategy;

import request.BaseRequestOptions;
import request.RequestListener;

/**
 * Request builder that returns its own type from every chained option, so calls can be
 * chained without casts.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Takes a source builder and only hands it to the superclass. o0000OoO uses it to re-type a
     * request to File while keeping this subclass.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                        @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o00Oo0() {
        // Each override below only narrows the return type, so chained calls stay GlideRequest.
        // The unchecked cast succeeds only when the superclass method returns a GlideRequest. If
        // it returns a plain RequestBuilder, the caller gets a ClassCastException here. The type
        // argument is erased, so TranscodeType itself is never checked at runtime.
        return (GlideRequest<TranscodeType>) super.o00Oo0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o0000oO(@Nullable RequestListener<TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.o0000oO(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(
            @NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> OooO0Oo() {
        return (GlideRequest<TranscodeType>) super.OooO0Oo();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // The cast holds only if the superclass returns an object of this runtime class. When that
        // comes from Object.clone, the language guarantees it.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooO0oo() {
        return (GlideRequest<TranscodeType>) super.OooO0oo();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooO() {
        return (GlideRequest<TranscodeType>) super.OooO();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOO0() {
        return (GlideRequest<TranscodeType>) super.OooOO0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOOO0() {
        return (GlideRequest<TranscodeType>) super.OooOOO0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOOoo() {
        return (GlideRequest<TranscodeType>) super.OooOOoo();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOo00() {
        return (GlideRequest<TranscodeType>) super.OooOo00();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * The 0 to 100 range is declared only by the annotation. This override passes the value
     * through unchecked.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOo0o(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequest<TranscodeType>) super.OooOo0o(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOo(@DrawableRes int drawableRes) {
        return (GlideRequest<TranscodeType>) super.OooOo(drawableRes);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0000Oo(Object o) {
        return (GlideRequest<TranscodeType>) super.o0000Oo(o);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> o0000Oo0(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.o0000Oo0(thumbnailRequest);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOoO(@DrawableRes int drawableRes) {
        return (GlideRequest<TranscodeType>) super.OooOoO(drawableRes);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOoOO(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.OooOoOO(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOoo0() {
        return (GlideRequest<TranscodeType>) super.OooOoo0();
    }

    /**
     * Non-negative per the annotation. It is a long, so values beyond int range pass through
     * without narrowing.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> o0000OoO() {
        // This one does not cast the superclass result. It builds a new GlideRequest typed to File
        // from this builder, then applies the download-only options. apply already returns
        // GlideRequest, so no cast is needed. The result is a different object from this.
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0000ooO(@Nullable RequestListener<TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.o0000ooO(transitionOptions);
    }

    /**
     * A null Integer is forwarded as is and never unboxed in this method, so no
     * NullPointerException arises here.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable @DrawableRes @Size Integer drawableRes) {
        return (GlideRequest<TranscodeType>) super.load(drawableRes);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooO0oO(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.OooO0oO(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOOOo(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.OooOOOo(model);
    }

    /**
     * Deprecated here too, so callers holding a GlideRequest still get the warning. Deprecation
     * warnings follow the static type of the call.
     */
    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> o0OoOo0() {
        return (GlideRequest<TranscodeType>) super.o0OoOo0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> ooOO(boolean retrieveOnly) {
        return (GlideRequest<TranscodeType>) super.ooOO(retrieveOnly);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o00O0O() {
        return (GlideRequest<TranscodeType>) super.o00O0O();
    }

    /**
     * Deprecated for the same reason as load(URL). It takes any float, while o000000o declares 0.0
     * to 1.0.
     */
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o000O0oo(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.o000O0oo(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o00oO0o(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.o00oO0o(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o00Ooo() {
        return (GlideRequest<TranscodeType>) super.o00Ooo();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0ooOO0(int priority) {
        return (GlideRequest<TranscodeType>) super.o0ooOO0(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0ooOoO(@DrawableRes int drawableRes) {
        return (GlideRequest<TranscodeType>) super.o0ooOoO(drawableRes);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority options) {
        return (GlideRequest<TranscodeType>) super.priority(options);
    }

    /**
     * Y ties the value's type to the option's type, so a mismatched pair fails to compile rather
     * than at runtime.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(
            @NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * The declared range is 0.0 to 1.0 inclusive, but nothing here checks it.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o000000o(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.o000000o(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o00000(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.o00000(skipMemoryCache);
    }

    /**
     * List overload of the varargs form below. A null list is forwarded unchanged.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o000O(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.o000O(thumbnailRequest);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    /**
     * Non-negative int per the annotation, forwarded unchecked.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o00000O(@IntRange(from = 0) int duration) {
        return (GlideRequest<TranscodeType>) super.o00000O(duration);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o00000oo(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.o00000oo(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> o00000OO(@NonNull Class<Y> resourceClass,
                                                    @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.o00000OO(resourceClass, transformation);
    }

    /**
     * Deprecated, like o000O0oo, so the warning survives the narrowed return type.
     */
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0000(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.o0000(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0000O00(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.o0000O00(isRequired);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> oo000o(@NonNull Class<Y> resourceClass,
                                                  @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.oo000o(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o00o0O() {
        return (GlideRequest<TranscodeType>) super.o00o0O();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0OOO0o(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.o0OOO0o(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o00000o0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.o00000o0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0000oo(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequest<TranscodeType>) super.o0000oo(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> OooOoO0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.OooOoO0(drawable);
    }

    /**
     * Unlike the constructor at the top, this one takes no source builder. It starts from the
     * Glide instance, the manager, the target class and the context.
     */
    public GlideRequest(@NonNull Glide glide,
                        @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

}
