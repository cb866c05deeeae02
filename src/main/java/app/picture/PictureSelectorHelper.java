/*
 * Opens the PictureSelector image gallery in single-pick or multi-pick mode and passes the picked
 * LocalMedia list to the caller's listener. Both entry points load thumbnails through the shared
 * GlideImageEngine instance. Only the single-pick path wraps the listener: it fills each empty cut
 * path from the real path before passing the list on, and it forwards cancel unchanged. The
 * multi-pick path hands the caller's listener straight to the picker, so those results keep
 * whatever cut path the library set.
 */
package app.picture;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import app.login.ImageLoadUtils;

/**
 * 图片选择，封装 PictureSelector
 */
public final class PictureSelectorHelper {

    /**
     * 单选一张图片，结果从 getCutPath 读取
     */
    public static void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.instance)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // No crop engine is on the class path, so the picked file stands in for
                        // the cropped one.
                        for (LocalMedia media : result) {
                            // Only an empty or null cut path is replaced, and a path the library
                            // already set is kept. The items are changed in place, so the listener
                            // receives these same objects with the gap filled.
                            if (TextUtils.isEmpty(media.getCutPath())) {
                                media.setCutPath(media.getRealPath());
                            }
                        }
                        // The caller's listener runs only after every item in the list has been
                        // patched.
                        listener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    /**
     * 多选图片
     */
    public static void openGallery(Activity activity, List<LocalMedia> selected, int maxCount, OnResultCallbackListener<LocalMedia> listener) {
        // Unlike the single-pick path, this one adds no cut-path filling, so callers reading
        // getCutPath here get what the library set.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.instance)
                .setMaxSelectNum(maxCount)
                .setSelectedData(selected)
                .forResult(listener);
    }

    /**
     * A single shared engine serves both pickers. It has no fields of its own, so one instance is
     * enough for every call.
     */
    public static final class GlideImageEngine implements ImageEngine {
        public static final GlideImageEngine instance = new GlideImageEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoadUtils.load(context, imageView, url);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Sized loads go straight to Glide so that override scales the decode to maxWidth by
            // maxHeight. The other loads go through ImageLoadUtils.load instead.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            ImageLoadUtils.load(context, imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoadUtils.load(context, imageView, url);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pause and resume act on the Glide request manager for the given context, so queued
            // loads wait until resumeRequests is called.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
