/*
 * Collects a feedback category, text, contact and up to MAX_IMAGE_COUNT images, then submits them.
 * medias backs the image grid and ends with a null add cell while there is room. Tapping that cell
 * starts the storage-permission flow that leads to choosePicture, and tapping an image opens
 * PhotoViewPagerDeleteActivity, whose result replaces the selection. On submit, each image is
 * given an object key in pendingUploads and uploaded. ListenerDispatcher callbacks, registered in
 * onCreate and removed in onDestroy, take keys out of that map and add picture records to
 * feedback. The last successful upload sends SubmitRequest, while a failure clears the map so
 * later results are ignored.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.FeedbackCategoryModel;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.model.FeedbackPictureModel;
import com.belvinex.jiaoyou.net.FeedbackCategoryRequest;
import com.belvinex.jiaoyou.net.FeedbackRequest;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.adapter.FeedbackImageAdapter2;
import app.config2.ObjectPaths;
import app.config4.NavigationManager;
import app.dialog.LoadingDialog;
import app.dispatch.EventListener;
import app.dispatch.ListenerDispatcher;
import app.login.ImageUtils;
import app.permission.FeedbackPermissions;
import app.picture.PictureSelectorHelper;
import app.ui.binding.ActivityFeedbackBinding;

import permissions.dispatcher.PermissionRequest;

/**
 * 意见反馈: 选择问题类型, 填写内容和联系方式, 最多4张图片. 图片先上传到OSS, 全部成功后提交反馈
 */
public class FeedbackActivity extends BaseActivity implements EventListener {

    /**
     * Also used as the number of grid columns, so all four images fit in one row.
     */
    public static final int MAX_IMAGE_COUNT = 4;
    /**
     * Request code for the photo viewer that can delete images.
     */
    public static final int REQUEST_PHOTO_DELETE = 102;

    public ActivityFeedbackBinding binding;
    public FeedbackImageAdapter2 imageAdapter;
    /**
     * 已选图片, 未满时末尾是一个null, 代表添加图片的格子
     */
    public List<LocalMedia> medias = new ArrayList<>();
    /**
     * Stays null until CategoryRequest succeeds; showCategoryPicker refetches while it is null or
     * empty.
     */
    public List<FeedbackCategoryModel> categories;
    /**
     * The chosen category; when it is null, categoryId is sent as 0.
     */
    public FeedbackCategoryModel category;

    /**
     * Rebuilt on every submit, and filled with picture records by onResult2.
     */
    public FeedbackModel feedback;
    /**
     * 上传中的文件: object key -> 本地路径
     */
    public Map<String, String> pendingUploads = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter is given medias itself, which setMedias changes in place before notifying.
        imageAdapter = new FeedbackImageAdapter2(medias);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, MAX_IMAGE_COUNT));
        binding.recyclerView.setAdapter(imageAdapter);
        // Seeds the trailing null so the add cell shows before any image is picked.
        setMedias(new ArrayList<>());
        imageAdapter.setOnItemClickListener(this::onImageClick);
        binding.problemType.setOnClickListener(v -> showCategoryPicker());
        binding.feedback.setOnClickListener(this::onSubmitClick);
        // Makes this activity receive upload callbacks; onDestroy removes it again.
        ListenerDispatcher.getInstance().addListener(this);
        new CategoryRequest().request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerDispatcher.getInstance().removeListener(this);
    }

    public final void setMedias(List<LocalMedia> selected) {
        medias.clear();
        medias.addAll(selected);
        // Two images give [a, b, null], while four give [a, b, c, d] with no add cell.
        if (medias.size() < MAX_IMAGE_COUNT) {
            medias.add(null);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the null add cell, for use in gallery preselection, in the viewer, and as the upload
     * source.
     */
    public final ArrayList<LocalMedia> selectedMedias() {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (LocalMedia media : medias) {
            if (media != null) {
                list.add(media);
            }
        }
        return list;
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add cell holds null, so a null item means add rather than view.
        if (medias.get(position) == null) {
            FeedbackPermissions.requestStoragePermission(this);
        } else {
            Intent intent = new Intent(this, PhotoViewPagerDeleteActivity.class);
            intent.putParcelableArrayListExtra("picture_urls", selectedMedias());
            // The null sits only at the end, so a grid position is also the right index into
            // selectedMedias.
            intent.putExtra("position", position);
            startActivityForResult(intent, REQUEST_PHOTO_DELETE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO_DELETE && resultCode == RESULT_OK && data != null) {
            // The viewer returns the remaining images; a missing list means all were removed,
            // which leaves only the add cell.
            List<LocalMedia> list = data.getParcelableArrayListExtra("picture_urls");
            setMedias(list != null ? list : new ArrayList<>());
        }
    }

    /**
     * 选择图片, 由FeedbackPermissions在有存储权限时调用
     */
    public void choosePicture() {
        // 已选图片带入相册, 返回的是全部已选图片
        PictureSelectorHelper.openGallery(this, selectedMedias(), MAX_IMAGE_COUNT, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null result leaves the current selection unchanged.
                if (result != null) {
                    setMedias(result);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void showPermissionRationale(PermissionRequest request) {
        // Continues the permission request straight away, without showing a rationale first.
        request.proceed();
    }

    public void onStoragePermissionRationale() {

    }

    public void onStoragePermissionDenied() {
        ToastUtils.showLong(getString(R.string.permission_request_rationale3, getString(R.string.app_name)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to FeedbackPermissions so the request started in onImageClick
        // can go on.
        FeedbackPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    public final void showCategoryPicker() {
        // When categories are not loaded yet it only refetches; CategoryRequest does not reopen
        // the picker, so the user must tap again.
        if (categories == null || categories.isEmpty()) {
            new CategoryRequest().request();
            return;
        }
        String[] names = new String[categories.size()];
        // -1 means no item is checked; matching by id keeps the choice marked after the list is
        // replaced by a refetch.
        int selectedIndex = -1;
        for (int i = 0; i < categories.size(); i++) {
            names[i] = categories.get(i).name;
            if (category != null && category.id == categories.get(i).id) {
                selectedIndex = i;
            }
        }
        new MaterialAlertDialogBuilder(this).setSingleChoiceItems(names, selectedIndex, (dialog, which) -> {
            // which indexes categories in the same order as names.
            category = categories.get(which);
            binding.problemType.setRightText(category.name);
            dialog.dismiss();
        }).create().show();
    }

    private void onSubmitClick(View v) {
        feedback = new FeedbackModel();
        feedback.categoryId = category != null ? category.id : 0;
        feedback.content = binding.content.getText() != null ? binding.content.getText().toString().trim() : "";
        feedback.contact = binding.contact.getText() != null ? binding.contact.getText().toString().trim() : "";
        feedback.pictures = new ArrayList<>();
        // The dialog stays up until SubmitRequest answers or an upload fails.
        LoadingDialog.getInstance().show(this, R.string.dialog_request_submit);
        // Clearing drops keys from an earlier attempt, so their late callbacks find nothing and
        // are ignored.
        pendingUploads.clear();
        for (LocalMedia media : selectedMedias()) {
            String filePath;
            // The sandbox copy is preferred, then the compressed file, then the original path.
            if (media.isToSandboxPath()) {
                filePath = media.getSandboxPath();
            } else if (media.isCompressed()) {
                filePath = media.getCompressPath();
            } else {
                filePath = media.getPath();
            }
            // The key is built from a fixed prefix, a random id and the file's extension, so two
            // files with the same name still get separate keys.
            String key = ObjectPaths.joinPath("v2/feedback/image/", NavigationManager.getInstance().generateRandomId(), FileUtils.getFileExtension(filePath));
            pendingUploads.put(key, filePath);
        }
        // With no images there is nothing to wait for, so the feedback is sent at once.
        if (pendingUploads.isEmpty()) {
            new SubmitRequest().request(feedback);
            return;
        }
        // Iterates over a snapshot so the map can change while uploads are being started.
        for (Map.Entry<String, String> entry : new ArrayList<>(pendingUploads.entrySet())) {
            new OSSFileUploadRequest().request(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void onProgress(PutObjectRequest task, long currentSize, long totalSize) {

    }

    /**
     * 上传失败, 放弃本次提交
     */
    @Override
    public void onStart2(PutObjectRequest task, ClientException ossException, ServiceException serviceException) {
        // Posted to the UI thread so pendingUploads is only read and changed there.
        runOnUiThread(() -> {
            // Keys that are not pending belong to another upload or to an abandoned attempt.
            // Clearing the map makes the remaining successes return early, so nothing is
            // submitted.
            if (pendingUploads.containsKey(task.getObjectKey())) {
                pendingUploads.clear();
                LoadingDialog.getInstance().dismiss();
                ToastUtils.showLong(R.string.upload_file_error);
            }
        });
    }

    @Override
    public void onResult2(PutObjectRequest task, PutObjectResult result) {
        runOnUiThread(() -> {
            // remove returns null for an unknown key or after a failure cleared the map; either
            // way the result is dropped.
            String filePath = pendingUploads.remove(task.getObjectKey());
            if (filePath == null) {
                return;
            }
            BitmapFactory.Options options = ImageUtils.decodeImageBounds(filePath);
            FeedbackPictureModel picture = new FeedbackPictureModel();
            picture.path = task.getObjectKey();
            picture.format = FileUtils.getFileExtension(filePath);
            // The file size in bytes, cast to int.
            picture.size = (int) new File(filePath).length();
            picture.width = options.outWidth;
            picture.height = options.outHeight;
            // Pictures are added in the order uploads finish, not the order they were selected.
            feedback.pictures.add(picture);
            // Only the last removal empties the map; with three images, the third success sends
            // the feedback.
            if (pendingUploads.isEmpty()) {
                new SubmitRequest().request(feedback);
            }
        });
    }

    public class CategoryRequest extends FeedbackCategoryRequest {
        @Override
        public void onPostExecute(List<FeedbackCategoryModel> result) {
            // A null result keeps any earlier list.
            if (result != null) {
                categories = result;
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }

    public class SubmitRequest extends FeedbackRequest {
        @Override
        public void onPostExecute(Boolean result) {
            LoadingDialog.getInstance().dismiss();
            // A false or null result only closes the dialog, and the user stays on the form.
            if (result != null && result) {
                Intent intent = new Intent(FeedbackActivity.this, SuccessActivity.class);
                intent.putExtra("title", getString(R.string.success_03));
                intent.putExtra("message", getString(R.string.feedback_success));
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // A new tap on submit rebuilds feedback and uploads every image again.
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(result.msg);
        }
    }
}
