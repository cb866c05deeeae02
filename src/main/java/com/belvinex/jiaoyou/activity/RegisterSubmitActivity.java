/*
 * Collects the details a new account needs after a WeChat or phone-code login (nickname, birthday,
 * gender and an optional avatar) and sends them as a registration request. initData reads the
 * login values from the launching Intent, fills in the nickname and a default birthday text, and
 * fetches a third-party avatar into a local cache file. On submit, validateInput gates the
 * request. Without an avatar the registration goes out at once. With one, the image is first
 * uploaded under a fresh object key, and the registration is sent from onResult2 once
 * ListenerDispatcher reports that key as uploaded. The activity registers with the dispatcher in
 * initListeners and unregisters in onDestroy.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.fragment.AvatarSelectorSheetDialogFragment;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.DownloadFileRequest;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.jiaoyou.net.RegisterRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.dispatch.EventListener;
import app.dispatch.ListenerDispatcher;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import app.permission.RegisterSubmitPermissions;

import app.config2.ObjectPaths;

import app.ui.binding.RegisterSubmitBinding;

import app.login.BirthdayPicker;
import app.login.DialogUtils;
import app.login.ImageLoadUtils;
import app.login.StorageDirs;

import app.dialog.LoadingDialog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import app.picture.PictureSelectorHelper;

import app.config4.NavigationManager;

/**
 * 注册信息提交
 */
@RuntimePermissions
public class RegisterSubmitActivity extends BaseActivity implements EventListener, AvatarSelectorSheetDialogFragment.ConfirmListener {

    /**
     * Holds the permission dialog built in showPermissionRationale so that onOpenSettningsClick
     * can dismiss the same instance.
     */
    public AlertDialog dialog;

    /**
     * View binding inflated in onCreate; every UI access below goes through it, so nothing may
     * touch it before onCreate runs.
     */
    public RegisterSubmitBinding binding;

    // 生日时间戳
    public long birthdayMillis = -1;
    // 性别
    public int selectedGender = -1;
    // 性别提示
    public boolean genderHintShown = false;
    // 是否需要图片权限
    public boolean avatarPermissionPending;

// ===================================== 页面基础操作 =========================================

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow takes the same route as the back key, so leaving always goes
        // through the confirmation dialog.
        if (item.getItemId() == android.R.id.home) {
            showExitConfirm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 重写系统返回事件
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes the screen directly; only the
        // OK button in showExitConfirm does.
        showExitConfirm();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, which writes the nickname and birthday text into
        // it.
        binding = RegisterSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置ToolBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // initData runs before initListeners, so the avatar download may already be under way
        // before the dispatcher listener is added.
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops upload callbacks from reaching this screen after it is
        // destroyed.
        ListenerDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to RegisterSubmitPermissions with this activity, so the
        // storage request started in onAvatarClick can be settled.
        RegisterSubmitPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

// ===================================== 数据加载 =========================================

    /**
     * 第三方登录后的头像
     */
    public String avatarPath;

    /**
     * 微信参数
     */
    public String wxOpenid, accessToken, faceUrl, unionId, refreshToken;

    /**
     * 手机验证码注册参数
     */
    public String phone, smsCode, phoneZone;

    /**
     * 从登录页面传来的性别
     */
    public int intentGender;

    /**
     * The whole body sits in one try block, so an exception at any step skips the rest, including
     * the avatar download.
     */
    public final void initData() {
        try {
            String nickname = getIntent().getStringExtra("nickname");
            // Falls back to 0 when the launcher sent no gender.
            intentGender = getIntent().getIntExtra("gender", 0);

            // For a WeChat login the openid, tokens, unionid and avatar URL come from the Intent;
            // for a phone login they stay null and phone, zone and SMS code are set instead, and
            // all of them are passed into the registration request.
            wxOpenid = getIntent().getStringExtra("wx_openid");
            accessToken = getIntent().getStringExtra("access_token");
            faceUrl = getIntent().getStringExtra("faceurl");
            unionId = getIntent().getStringExtra("unionid");
            refreshToken = getIntent().getStringExtra("refresh_token");

            phone = getIntent().getStringExtra("phone");
            phoneZone = getIntent().getStringExtra("phone_zone");
            smsCode = getIntent().getStringExtra("sms_code");

            if (!TextUtils.isEmpty(nickname)) {
                // Long names are cut to 10 characters, e.g. a 14-character WeChat nickname keeps
                // its first 10, and the cursor is then placed at the end.
                if (nickname.length() > 10) {
                    nickname = nickname.substring(0, 10);
                }
                binding.nicknameEdit.setText(nickname);
                binding.nicknameEdit.setSelection(nickname.length());
            }

            // 设置默认生日
            Calendar calendar = Calendar.getInstance();
            // Only the text shows a date 25 years back; birthdayMillis stays -1, so validateInput
            // still fails on the birthday until showBirthdayPicker has been opened.
            calendar.add(Calendar.YEAR, -25);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            binding.birthday.setText(TimeUtils.millis2String(calendar.getTimeInMillis(), sdf));

            downloadAvatar();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化事件监听
     */
    public final void initListeners() {

        // 事件分发器
        ListenerDispatcher.getInstance().addListener(this);

        // 点击头像
        binding.avatar.setOnClickListener(this::onAvatarClick);

        // 提交信息
        binding.submit.setOnClickListener(this::submit);

        // 选择性别-男
        binding.maleLay.setOnClickListener(this::onMaleClick);

        // 选择性别-女
        binding.femaleLay.setOnClickListener(this::onFemaleClick);

        // 生日选择
        binding.birthdayLay.setOnClickListener(this::onBirthdayClick);
    }

// ========================= 提交信息 =========================

    /**
     * 返回键提示
     */
    public final void showExitConfirm() {
        try {
            KeyboardUtils.hideSoftInput(this);

            // OK leads to onExitConfirmed, which finishes the activity; Cancel only closes the
            // dialog.
            DialogUtils.showRedDialogRes(this,
                    R.string.tips, R.string.back_tips_01,
                    R.string.ok, (dialog, which) -> onExitConfirmed(dialog, which),
                    R.string.cancel, (dialog, which) -> dismissDialog(dialog, which));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户确认退出登录界面
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Cancel handler for the exit dialog; it only dismisses, leaving the screen as it was.
     */
    public static void dismissDialog(DialogInterface d, int w) {
        d.dismiss();
    }

    /**
     * 图片相关接口参数
     */
    public String avatarObjectKey; // 头像

    //==================三方登录链接自动下载======================
    public void downloadAvatar() {
        try {
            if (!TextUtils.isEmpty(faceUrl)) {
                // The cache file name is the SHA-256 hex of the URL, so the same avatar URL always
                // maps to the same .jpg and a download done earlier is reused.
                final String fileName = EncryptUtils.encryptSHA256ToString(faceUrl);
                File apkFile = new File(StorageDirs.getExternalFile(StorageDirs.imageDir), fileName + ".jpg");
                if (FileUtils.isFileExists(apkFile)) {
                    // A cached file becomes the avatar at once, with no network request.
                    avatarPath = apkFile.getPath();
                    ImageLoadUtils.loadWithPlaceholderAndError(RegisterSubmitActivity.this, binding.avatar, avatarPath,
                            R.mipmap.default_avatar, R.mipmap.default_avatar);
                } else {
                    DownloadFileRequest downloadFileHttpRequest = new DownloadFileRequest();
                    // Of all the download callbacks, only taskEnd does any work; the progress and
                    // connection hooks are left empty.
                    downloadFileHttpRequest.request(faceUrl, apkFile, fileName, new DownloadListener() {
                        @Override
                        public void taskStart(@NonNull DownloadTask task) {

                        }

                        @Override
                        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                        }

                        @Override
                        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                        }

                        @Override
                        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

                        }

                        @Override
                        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                            try {
                                // Cancelled or failed downloads are ignored, so avatarPath stays
                                // null and the user can still submit without an avatar or pick
                                // one.
                                if (cause == EndCause.COMPLETED) {
                                    // The task URL is checked against faceUrl so that only the
                                    // download for this screen's avatar sets avatarPath.
                                    if (task.getUrl().equals(faceUrl) && task.getFile() != null) {
                                        avatarPath = task.getFile().getPath();
                                        ImageLoadUtils.loadWithPlaceholderAndError(RegisterSubmitActivity.this, binding.avatar, avatarPath,
                                                R.mipmap.default_avatar, R.mipmap.default_avatar);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as the submit button's click handler; it does nothing beyond hiding the keyboard
     * if validateInput rejects the form.
     */
    private void submit(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (validateInput()) {

            // The loading dialog shown here is closed by RegisterRequestCallback on either
            // outcome, or by onStart2 when the avatar upload fails.
            LoadingDialog.getInstance().show(this, R.string.dialog_request_submit);

            // With no downloaded or picked avatar, registration is sent right away with an empty
            // avatar key.
            if (TextUtils.isEmpty(avatarPath)) {    // 没有传递头像
                // validateInput skips its nickname check when the text is null, so "unknown" is
                // the name sent in that case.
                String nickname = binding.nicknameEdit.getText() == null ? "unknown" : binding.nicknameEdit.getText().toString();
                new RegisterRequestCallback().request(
                        nickname,
                        "",
                        phone, smsCode, selectedGender, birthdayMillis,
                        unionId, wxOpenid, phoneZone, accessToken);
            } else {
                // A new object key is made on every submit, under the v2/avatar/ prefix, with a
                // random id and the image's extension, and it is kept so onResult2 can recognise
                // this upload.
                avatarObjectKey = ObjectPaths.joinPath("v2/avatar/", NavigationManager.getInstance().generateRandomId(), FileUtils.getFileExtension(avatarPath));
                OSSFileUploadRequest fileUploadRequest = new OSSFileUploadRequest();
                // The outcome does not come back here; it arrives through the dispatcher as
                // onResult2 on success or onStart2 on failure.
                fileUploadRequest.request(avatarObjectKey, avatarPath);
            }
        }
    }

    /**
     * 注册请求逻辑
     */
    public class RegisterRequestCallback extends RegisterRequest {
        /**
         * Both outcomes close the loading dialog first, so a failed request leaves the form ready
         * for another attempt.
         */
        @Override
        public void onPostExecute(UsersLoginModel result) {
            LoadingDialog.getInstance().dismiss();
            onRegisterSuccess(result);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismiss();
            // Shows the server's error message as a long toast; the user stays on this screen.
            ToastUtils.showLong(error.msg);
        }
    }

    /**
     * 注册成功
     */
    private void onRegisterSuccess(UsersLoginModel result) {
        // The registration result is treated as a login and passed to the inherited
        // handleLoginSuccess.
        handleLoginSuccess(result);
    }

// =============================== 选择生日 ============================================

    private void onBirthdayClick(View view) {
        // Registered on the birthday row in initListeners.
        showBirthdayPicker();
    }

    /**
     * 选择生日
     */
    public void showBirthdayPicker() {
        try {
            // 没有设置生日时默认设置成现在往前推25年的时间
            if (birthdayMillis == -1) {
                // On first open the default 25-years-back date is written into birthdayMillis
                // itself, so birthday validation passes even if the user then closes the picker
                // without choosing.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -25);
                birthdayMillis = calendar.getTimeInMillis();
                binding.birthday.setText(TimeUtils.millis2String(birthdayMillis, sdf));
                binding.birthday.setTextColor(getResources().getColor(android.R.color.black));
            }

            // 设置当前时间
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the stored birthday, either the default set above or the last
            // date chosen.
            calendar.setTimeInMillis(birthdayMillis);

            BirthdayPicker.showPicker(RegisterSubmitActivity.this, calendar, (date, view) -> {
                onBirthdaySelected(date, view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBirthdaySelected(Date t, View v) {
        try {
            // The chosen date replaces birthdayMillis and is then shown in the year-month-day
            // Chinese format, not the dash format used by initData.
            birthdayMillis = t.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            binding.birthday.setText(TimeUtils.millis2String(birthdayMillis, sdf));
            binding.birthday.setTextColor(getResources().getColor(android.R.color.black));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

// =============================== 选择性别 ============================================

    /**
     * 更新性别选择的 UI
     */
    public final void updateGenderSelection(int gender) {
        try {
            // Stored before the colour update, so any value passes validation once set, even one
            // other than 0 or 1.
            selectedGender = gender;

            // 0 is female and 1 is male (see onFemaleClick and onMaleClick); the chosen side gets
            // its gender colour and the other goes back to the default colour, both on text and
            // icon.
            if (gender == 0) {
                binding.femaleText.setTextColor(getResources().getColor(R.color.female_color));
                binding.maleText.setTextColor(getResources().getColor(R.color.gender_default));
                // 更新图标颜色
                binding.maleIcon.setColorFilter(getResources().getColor(R.color.gender_default));
                binding.femaleIcon.setColorFilter(getResources().getColor(R.color.female_color));
            } else if (gender == 1) {
                binding.maleText.setTextColor(getResources().getColor(R.color.male_color));
                binding.femaleText.setTextColor(getResources().getColor(R.color.gender_default));
                // 更新图标颜色
                binding.maleIcon.setColorFilter(getResources().getColor(R.color.male_color));
                binding.femaleIcon.setColorFilter(getResources().getColor(R.color.gender_default));
            }

            // 首次选择性别时弹出提示
            if (!genderHintShown) {
                // Flag set before the dialog opens, so the gender hint appears only on the first
                // choice and later taps change the selection silently.
                genderHintShown = true;
                showGenderHintDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示性别重要性提示对话框
     */
    public final void showGenderHintDialog() {
        try {
            // Both buttons only dismiss the dialog; neither one resets the gender just chosen.
            DialogUtils.showRedDialogRes(this,
                    R.string.tips, R.string.register_input_tips_04,
                    R.string.think_again, (dialog, which) -> dismissGenderHintRetry(dialog, which),
                    R.string.ok, (dialog, which) -> dismissGenderHint(dialog, which));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler for the OK button of the gender hint; it only dismisses.
     */
    public static void dismissGenderHint(DialogInterface d, int w) {
        d.dismiss();
    }

    /**
     * Handler for the think-again button of the gender hint; it also only dismisses and leaves
     * selectedGender unchanged.
     */
    public static void dismissGenderHintRetry(DialogInterface d, int w) {
        d.dismiss();
    }

    // 性别选择 - 女性
    private void onFemaleClick(View view) {
        updateGenderSelection(0);
    }

    // 性别选择 - 男性
    private void onMaleClick(View view) {
        updateGenderSelection(1);
    }

// =============================== 输入框 输入校验 ============================================

    /**
     * 输入内容校验
     */
    public final boolean validateInput() {
        // The checks form an else-if chain, so only the first failure is reported, e.g. an empty
        // nickname with no birthday shows only the nickname toast.
        boolean b = true;
        int toastId = 0;

        try {
            // 昵称
            if (binding.nicknameEdit.getText() != null && TextUtils.isEmpty(binding.nicknameEdit.getText().toString().trim())) {
                // A nickname of only spaces counts as empty because of the trim.
                b = false;
                toastId = R.string.input_nickname;
            }

            // 生日
            else if (birthdayMillis == -1) {
                b = false;
                toastId = R.string.register_input_tips_01;
            }

            // 是否选择性别
            else if (selectedGender == -1) {
                b = false;
                toastId = R.string.register_input_tips_02;
            }

            // toastId is only read when a check failed, so its 0 start value is never shown.
            if (!b) {
                ToastUtils.showLong(toastId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

// =============================== 选择图片 ============================================

    /**
     * 点击头像
     */
    private void onAvatarClick(View view) {
        // Marks that this request came from a tap, so that onAvatarPermissionDenied knows whether
        // to offer the settings dialog.
        avatarPermissionPending = true;
        RegisterSubmitPermissions.requestStoragePermission(this);
    }

    /**
     * 选择头像
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showAvatarSelector() {
        // The sheet gets pickAvatar as its callback; a sheet recreated by the framework falls back
        // to onConfirm.
        AvatarSelectorSheetDialogFragment.newInstance(this::pickAvatar)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * A sheet the framework recreates has lost its listener and calls this instead.
     */
    @Override
    public void onConfirm() {
        pickAvatar();
    }

    private void pickAvatar() {
        // Only the first selected item is used, and its cut (cropped) path becomes avatarPath,
        // replacing any downloaded third-party avatar.
        PictureSelectorHelper.openGallery(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty result leaves the current avatar unchanged.
                if (result != null && result.size() > 0) {
                    avatarPath = result.get(0).getCutPath();
                    ImageLoadUtils.loadWithPlaceholderAndError(RegisterSubmitActivity.this, binding.avatar, avatarPath,
                            R.mipmap.default_avatar, R.mipmap.default_avatar);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onAvatarPermissionDenied() {
        // A denial shows the settings dialog only if no rationale ran during this request, e.g. a
        // first denial after a tap opens the dialog, while a denial that follows
        // onAvatarPermissionRationale shows nothing.
        if (avatarPermissionPending) {
            showPermissionRationale();
        }
    }

    /**
     * No action is taken when the user has chosen never to be asked again.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onAvatarPermissionNeverAskAgain() {
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onAvatarPermissionRationale(PermissionRequest request) {
        // The request goes ahead without any explanation UI, and the pending flag is cleared so a
        // denial that follows stays silent.
        request.proceed();
        avatarPermissionPending = false;
    }

    /**
     * 显示系统权限弹窗
     */
    public final void showPermissionRationale() {
        // Builds a custom dialog from dialog_view_01 whose single button leads to the system
        // settings.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_01, null);

            FancyButton button = dialogView.findViewById(R.id.button);
            TextView content = dialogView.findViewById(R.id.content);

            button.setText(getString(R.string.go_to_open));
            // The message is two paragraphs, with the app name formatted into the second.
            content.setText(getString(R.string.permission_basic_request_rationale) + "\n\n" + String.format(getString(R.string.permission_basic_request_rationale1), getString(R.string.app_name)));

            builder.setView(dialogView);
            // Kept in the field rather than a local so the button handler can dismiss it later.
            dialog = builder.create();

            // 设置 AlertDialog 的 window 背景
            Window window = dialog.getWindow();
            if (window != null) {
                // Replaces the default window background with the rounded drawable; skipped if the
                // dialog has no window.
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }

            dialog.show();

            // 点击确定
            button.setOnClickListener(this::onOpenSettningsClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOpenSettningsClick(View view) {
        // Asks for the permission again, then opens this app's system details page, then closes
        // this dialog.
        RegisterSubmitPermissions.requestStoragePermission(this);
        startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", getPackageName(), null)));
        dialog.dismiss();
    }

// =============================== 回调监听 ============================================

    @Override
    public void onProgress(PutObjectRequest uploadTask, long progress, long totalLength) {

    }

    @Override
    public void onResult2(PutObjectRequest uploadTask, PutObjectResult result) {
        // The dispatcher reports uploads from any sender, so only the key made by the latest
        // submit triggers registration, and results for older keys are ignored.
        if (uploadTask.getObjectKey().equals(avatarObjectKey)) {
            if (binding.nicknameEdit.getText() != null) {
                String nickname = binding.nicknameEdit.getText().toString();
                // Here the uploaded object key is sent as the avatar, where the direct path in
                // submit sends an empty string.
                new RegisterRequestCallback().request(
                        nickname, uploadTask.getObjectKey(),
                        phone, smsCode, selectedGender, birthdayMillis,
                        unionId, wxOpenid, phoneZone, accessToken);
            }
        }
    }

    @Override
    public void onStart2(PutObjectRequest uploadTask, ClientException e, ServiceException context) {
        // This callback carries an ClientException and is handled as a failed upload of this avatar.
        // It closes the loading dialog and shows an error toast, and no registration is sent.
        if (uploadTask.getObjectKey().equals(avatarObjectKey)) {
            // A failed upload ends this attempt; tapping submit again makes a new object key and
            // uploads again.
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(R.string.upload_file_error);
        }
    }
}
