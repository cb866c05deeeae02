/*
 * Shows one feedback thread and lets the user reply with text or a single picture. onCreate
 * inflates the layout, sets up two list adapters and fetches the thread by the "id" extra;
 * LoadDetailsRequest stores the result in feedback and fills the views. Text replies go straight
 * to SendMessageRequest. A picture first needs storage permission, then is picked and uploaded
 * under pendingUploadKey, and the image message is sent only when the matching upload callback
 * arrives. Both kinds of reply read feedback's id, so the thread must have loaded first.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.Manifest.permission;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.FeedbackMessageModel;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.model.FeedbackPictureModel;
import com.belvinex.jiaoyou.net.FeedbackDetailsRequest;
import com.belvinex.jiaoyou.net.FeedbackMessageRequest;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.adapter.FeedbackImageAdapter;
import app.adapter.FeedbackMessageAdapter;

import app.permission.FeedbackMessagePermissions;

import app.config2.ObjectPaths;

import app.ui.binding.FeedbackMessageBinding;

import app.login.ImageUtils;

import app.dispatch.EventListener;
import app.dispatch.ListenerDispatcher;

import app.config4.NavigationManager;
import app.config4.SessionManager;

import app.dialog.LoadingDialog;

import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.OnShowRationale;

import app.picture.PictureSelectorHelper;

@RuntimePermissions
public class FeedbackMessageActivity extends BaseActivity implements EventListener {

    /**
     * Passed to the gallery as the selection limit, so one picture is picked per send;
     * pendingUploadKey can only track one upload at a time.
     */
    public static final int MAX_IMAGE_COUNT = 1;

    public FeedbackMessageBinding binding;

    public List<FeedbackMessageModel> messages;
    public List<FeedbackPictureModel> pictures;

    public FeedbackMessageAdapter messageAdapter;
    public FeedbackImageAdapter pictureAdapter;

    public FeedbackModel feedback;
    /**
     * Set true on each picture click and false once the rationale callback proceeds, so the
     * settings dialog on denial only appears when no rationale was shown in the same attempt.
     */
    public boolean showPermissionRationale = true;

    /**
     * Object key of the upload in flight; upload callbacks for other keys are ignored, and it is
     * cleared on the first matching callback so a later duplicate does nothing.
     */
    public String pendingUploadKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addListener in initListeners so upload callbacks are no longer routed to this
        // activity once it is destroyed.
        ListenerDispatcher.getInstance().removeListener(this);
    }

    public final void loadData() {
        this.messages = new ArrayList<>();
        this.pictures = new ArrayList<>();
        // A missing extra yields 0, which is still sent as the request id.
        int id = getIntent().getIntExtra("id", 0);
        // Adapters are attached before the request starts so bindFeedback can call setList on them
        // when the response arrives.
        initMessageAdapter();
        initPictureAdapter();
        new LoadDetailsRequest().request(id);
    }

    public final void initPictureAdapter() {
        this.pictureAdapter = new FeedbackImageAdapter(pictures);
        binding.recyclerView1.setAdapter(pictureAdapter);
    }

    public final void initMessageAdapter() {
        messageAdapter = new FeedbackMessageAdapter(messages);
        binding.recyclerView2.setAdapter(messageAdapter);
    }

    public final void initListeners() {
        ListenerDispatcher.getInstance().addListener(this);
        binding.imgIcon.setOnClickListener((v) -> this.onSelectImageClick(v));
        binding.sendButton.setOnClickListener((v) -> this.onSendClick(v));
    }

    @OnShowRationale({permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionRequest(permissions.dispatcher.PermissionRequest request) {
        // Continues the system request right away; clearing the flag keeps
        // onStoragePermissionDenied from also showing the settings dialog for this attempt.
        request.proceed();
        showPermissionRationale = false;
    }

    private void onSelectImageClick(View view) {
        // 允许在权限被拒绝时弹出设置引导
        showPermissionRationale = true;
        FeedbackMessagePermissions.requestStoragePermission(this);
    }

    private void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public final void bindFeedback(FeedbackModel feedback) {
        try {
            binding.feedbackContent.setText(feedback.content);

            // 反馈图片
            if (feedback.pictures != null && feedback.pictures.size() > 0) {
                // A null or empty picture list leaves the adapter with its initial empty list.
                pictureAdapter.setList(feedback.pictures);
            }

            // 反馈消息集合
            if (feedback.messages != null && feedback.messages.size() > 0) {
                messageAdapter.setList(feedback.messages);
                // Auto-scroll happens only when the newest message's usersId differs from the
                // logged-in uid; with no logged-in user nothing scrolls. The 500 ms delay lets the
                // list lay out its new rows first, so fullScroll reaches the real bottom.
                if (SessionManager.getInstance().getLoginUser() != null && feedback.messages.get(feedback.messages.size() - 1).usersId != SessionManager.getInstance().getLoginUser().uid) {
                    new Handler().postDelayed(this::scrollToBottom, 500L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the touch against toolView's window rectangle with strict bounds. Example: toolView
     * at (0, 1500) sized 1080x200 spans y 1500..1700, so a touch at y=1600 returns false and one
     * at y=1400 returns true; a touch exactly on an edge counts as outside. Any exception returns
     * false, so the keyboard is left as is.
     */
    public final boolean isTouchOutsideInput(MotionEvent ev) {
        try {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            binding.toolView.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + binding.toolView.getHeight();
            int right = left + binding.toolView.getWidth();

            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击位置如果是评论区域，忽略点击，不收起键盘
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//把操作放在用户点击的时候
            if (isTouchOutsideInput(ev)) {  //判断触摸点是否在评论外部EditText之外
                //判断是否需要隐藏
                if (KeyboardUtils.isSoftInputVisible(this)) {//软键盘是否正在显示
                    //清除焦点
                    binding.inputContent.clearFocus();
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(binding.inputContent);
                    // Returning without calling super means this ACTION_DOWN reaches no view, so
                    // the tap that hides the keyboard does not also click what lies under it.
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onSendClick(View view) {
        if (binding.inputContent.getText() != null) {
            KeyboardUtils.hideSoftInput(this);
            String s = binding.inputContent.getText().toString();
            // Whitespace-only input is rejected, but the untrimmed text is what gets sent; the
            // keyboard is hidden even when nothing is sent.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.trim())) {
                sendTextMessage(s);
                // The box is cleared as soon as the request starts, not when it succeeds, so a
                // failed send loses the typed text.
                binding.inputContent.setText(null);
            }
        }
    }

    public final void sendTextMessage(String s) {
        FeedbackMessageModel feedbackMessageInfo = new FeedbackMessageModel();
        // Needs feedback loaded by LoadDetailsRequest; msgType 0 marks text here, while
        // sendImageMessage uses 1.
        feedbackMessageInfo.feedbackId = feedback.id;
        feedbackMessageInfo.content = s;
        feedbackMessageInfo.msgType = 0;
        // The loading dialog stays until the success or error callback of SendMessageRequest
        // dismisses it.
        LoadingDialog.getInstance().show(this, R.string.dialog_request_submit);
        new SendMessageRequest().request(feedbackMessageInfo);
    }

    public class LoadDetailsRequest extends FeedbackDetailsRequest {
        @Override
        public void onPostExecute(FeedbackModel info) {
            // A null result leaves the spinner showing and the content hidden; on error only a
            // toast appears, so the screen also stays on the spinner.
            if (info != null) {
                feedback = info;
                showFeedback(FeedbackMessageActivity.this, info);
                binding.spinKit.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }

    public class SendMessageRequest extends FeedbackMessageRequest {
        @Override
        public void onPostExecute(FeedbackMessageModel info) {
            LoadingDialog.getInstance().dismiss();
            if (info != null) {
                // The returned message is appended instead of reloading the thread, then the list
                // scrolls after 200 ms whoever sent it, unlike bindFeedback.
                messageAdapter.addData(info);
                new Handler().postDelayed(this::scrollToBottom, 200L);
            }
        }

        private void scrollToBottom() {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(result.msg);
        }
    }

    public static void showFeedback(FeedbackMessageActivity activity, FeedbackModel feedback) {
        activity.bindFeedback(feedback);
    }

    /**
     * 选择图片
     */
    @permissions.dispatcher.NeedsPermission({permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE})
    public void selectImages() {
        PictureSelectorHelper.openGallery(this, null, MAX_IMAGE_COUNT, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 回调处理
                try {
                    if (result != null && result.size() != 0) {
                        // One loading dialog covers the whole upload and send; it is dismissed by
                        // onStart2 for a matching key, or by SendMessageRequest after the image
                        // message returns.
                        LoadingDialog.getInstance().show(FeedbackMessageActivity.this, R.string.dialog_request_submit);
                        for (LocalMedia media : result) {
                            String filePath;
                            // The sandbox copy is preferred, then the compressed file, then the
                            // original path.
                            if (media.isToSandboxPath()) {
                                filePath = media.getSandboxPath(); // 沙盒路径
                            } else if (media.isCompressed()) {
                                filePath = media.getCompressPath(); // 压缩
                            } else {
                                filePath = media.getPath(); // 原图路径
                            }
                            // A fresh random id makes each object key unique while keeping the
                            // file's extension; the key is stored before the request so the upload
                            // callbacks can be matched against it, and with several results only
                            // the last key would be tracked.
                            pendingUploadKey = ObjectPaths.joinPath("v2/feedback/image/", NavigationManager.getInstance().generateRandomId(), com.blankj.utilcode.util.FileUtils.getFileExtension(filePath));
                            new OSSFileUploadRequest().request(pendingUploadKey, filePath);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @permissions.dispatcher.OnNeverAskAgain({permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {

    }

    @permissions.dispatcher.OnPermissionDenied({permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        // Only shown when onStoragePermissionRequest did not run during this attempt.
        if (showPermissionRationale) {
            showPermissionDialog(R.string.permission_request_rationale3);
        }
    }

    /**
     * 权限说明弹窗，可跳转到应用设置界面
     **/
    public void showPermissionDialog(int resId) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_12, null);
            FancyButton button1 = dialogView.findViewById(R.id.button1);
            FancyButton button2 = dialogView.findViewById(R.id.button2);
            button2.setText(getString(R.string.go_to_open));
            TextView content = dialogView.findViewById(R.id.content);
            // The rationale string is formatted with the app name as its argument.
            content.setText(getString(resId, getString(R.string.app_name)));
            // Not cancelable, so only the two buttons close it: button1 just dismisses, and
            // button2 also opens the app's settings page.
            builder.setCancelable(false);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg);
            }
            dialog.show();
            button1.setOnClickListener(v -> dismissDialog(dialog, v));
            button2.setOnClickListener(v -> openAppSettings(dialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private void openAppSettings(AlertDialog dialog, View v) {
        dialog.dismiss();
        // 跳转到系统中本应用的详情界面
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the request code and grant results to FeedbackMessagePermissions, the same helper
        // that started the request in onSelectImageClick.
        FeedbackMessagePermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onProgress(PutObjectRequest msg, long totalSize, long currentSize) {

    }

    @Override
    public void onStart2(PutObjectRequest msg, com.alibaba.sdk.android.oss.ClientException ossException, ServiceException allBytesPutRequest) {
        // This callback carries client and service exceptions; for a matching key it only ends the
        // wait, clearing the key and dismissing the dialog, and sends nothing.
        if (pendingUploadKey != null && pendingUploadKey.equals(msg.getObjectKey())) {
            pendingUploadKey = null;
            LoadingDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onResult2(PutObjectRequest msg, PutObjectResult result) {
        // Matching on the object key ties this callback to the upload started in selectImages. The
        // loading dialog is left open here and is closed once SendMessageRequest returns.
        if (pendingUploadKey != null && pendingUploadKey.equals(msg.getObjectKey())) {
            pendingUploadKey = null;
            // The upload key itself is passed as fileUrl. The local path comes from msg.getUploadFilePath().
            sendImageMessage(msg.getUploadFilePath(), msg.getObjectKey());
        }
    }

    public final void sendImageMessage(String filePath, String fileUrl) {
        // Only the image bounds are read from the local file; its width and height go into imgW
        // and imgH next to the uploaded object key.
        BitmapFactory.Options options = ImageUtils.decodeImageBounds(filePath);
        FeedbackMessageModel messageInfo = new FeedbackMessageModel();
        messageInfo.feedbackId = feedback.id;
        messageInfo.fileUrl = fileUrl;
        messageInfo.msgType = 1;
        messageInfo.imgW = options.outWidth;
        messageInfo.imgH = options.outHeight;
        new SendMessageRequest().request(messageInfo);
    }
}
