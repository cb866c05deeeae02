/*
 * Settings menu that routes each row to its own screen or dialog. The notification, blacklist,
 * help and security rows just start activities. The clear-cache and account-destruction rows show
 * confirmation dialogs whose OK handlers dismiss and then, after a short Handler delay, show a
 * follow-up toast or notice. The quit row offers two choices: one sends a logout request behind a
 * loading dialog, and the LogoutRequest inner class calls the activity's logout whether that
 * request succeeds or fails; the other finishes every activity without calling logout.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.net.LogoutLoginRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.ui.binding.SettingBinding;

import app.dialog.LoadingDialog;

import app.login.DialogUtils;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    /**
     * Set in onCreate before bindClickListeners reads its views.
     */
    public SettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // 通知设置
        binding.notifyView.setOnClickListener(this::onNotifySettingClick);
        // 清除缓存
        binding.clearCacheView.setOnClickListener(this::onClearCacheClick);
        // 黑名单
        binding.blacklistView.setOnClickListener(this::onBlacklistClick);
        // 退出登录
        binding.quitLay.setOnClickListener(this::onQuitLoginClick);
        // 帮助与反馈
        binding.helpView.setOnClickListener(this::onHelpFeedbackClick);
        // 账号与安全
        binding.accountSecurityView.setOnClickListener(this::onSecurityCenterClick);
        // 申请注销账号
        binding.destroyAccount.setOnClickListener(this::onDestroyAccountClick);
    }

    private void onNotifySettingClick(View view) {
        startActivity(new Intent(SettingActivity.this, SettingNotifyActivity.class));
    }

    private void onClearCacheClick(View view) {
        showClearCacheDialog();
    }

    private void onBlacklistClick(View view) {
        startActivity(new Intent(this, BlacklistActivity.class));
    }

    private void onHelpFeedbackClick(View view) {
        startActivity(new Intent(this, HelpFeedbackActivity.class));
    }

    private void onQuitLoginClick(View view) {
        showQuitLoginDialog();
    }

    private void onSecurityCenterClick(View view) {
        startActivity(new Intent(this, SecurityCenterActivity.class));
    }

    private void onDestroyAccountClick(View view) {
        showDestroyAccountDialog();
    }

    public final void showDestroyAccountDialog() {
        // Cancel only dismisses; OK goes through onDestroyAccountConfirm.
        DialogUtils.showRedDialogRes(this, R.string.destroy_account_tips_title, R.string.destroy_account_tips_content,
                R.string.cancel, SettingActivity::dismissDialog,
                R.string.ok, this::onDestroyAccountConfirm);
    }

    private void onDestroyAccountConfirm(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The notice appears 500 ms after this dialog is dismissed, posted to the looper of the
        // thread running this click handler.
        new Handler().postDelayed(this::showDestroyAccountSubmitted, 500L);
    }

    /**
     * Static, so it can be passed as a method reference for any dialog's cancel button.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * 注销账号申请已提交成功
     */
    private void showDestroyAccountSubmitted() {
        // Only dismissing this notice and showing a toast follow from its button.
        DialogUtils.showRedSingleButtonDialogRes(this, R.string.tips, R.string.destroy_account_account_tips_content, R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The toast text is fixed here rather than taken from string resources.
                        ToastUtils.showLong("已提交注销申请");
                    }
                });
    }

    public final void showQuitLoginDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(SettingActivity.this);
        quitDialog.setTitle(R.string.operating);
        // The item index selects the action, so the order of R.array.quit_items must match these
        // cases.
        quitDialog.setItems(R.array.quit_items, (dialogInterface, i1) -> {
            switch (i1) {
                case 0:
                    // 确认退出
                    LoadingDialog.getInstance().show(SettingActivity.this, R.string.dialog_request_submit);
                    new LogoutRequest().request();
                    break;
                case 1:
                    // Closes the whole activity stack without calling logout.
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                    break;
            }
        });
        quitDialog.show();
    }

    public final void showClearCacheDialog() {
        DialogUtils.showRedSingleButtonDialogRes2(this, R.string.clear_cache, R.string.clear_cache_tips, R.string.ok,
                SettingActivity::onClearCacheConfirm);
    }

    public static void onClearCacheConfirm(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Dismisses first, then shows the success toast 800 ms later.
        new Handler().postDelayed(SettingActivity::showClearCacheSuccess, 800L);
    }

    public static void showClearCacheSuccess() {
        ToastUtils.showLong(R.string.clear_cache_success);
    }

    /**
     * A non-static inner class, so its callbacks can reach SettingActivity.this.
     */
    public class LogoutRequest extends LogoutLoginRequest {

        @Override
        public void onPostExecute(Boolean result) {
            LoadingDialog.getInstance().dismiss();
            // Success and error both end in logout(), so the local sign-out happens even when the
            // server call fails.
            onLogoutSuccess(SettingActivity.this);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingDialog.getInstance().dismiss();
            onLogoutError(SettingActivity.this);
        }
    }

    public static void onLogoutSuccess(SettingActivity activity) {
        activity.logout();
    }

    public static void onLogoutError(SettingActivity activity) {
        activity.logout();
    }
}
