/*
 * Shows the signed-in user's account security page: a bound or not-bound label for the phone and
 * each third-party login, a password-strength label, and an overall security level computed from
 * those same facts. Every value is read fresh from the SessionManager login user each time, so the
 * screen keeps no copy of account state beyond its view binding. refreshViews fills everything
 * once at creation. After that, two EventBus subscribers repaint only the affected rows plus the
 * level when PhoneBoundEvent or IntHolder is posted. Each row's click opens the matching edit
 * screen, passing a social type code for the third-party rows.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersSsoModel;

import app.ui.binding.SecurityCenterBinding;

import event.IntHolder;
import event.PhoneBoundEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config4.SessionManager;

/**
 * 账号安全
 */
public class SecurityCenterActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every update method writes into it, so none of them may run before
     * onCreate has set it.
     */
    public SecurityCenterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecurityCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        refreshViews();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop keeps this screen receiving events while a
        // screen it opened is in front, so its rows are already current on return.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; the check avoids a second register call,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread because it touches views; a phone change affects both the phone
     * row and the score.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(PhoneBoundEvent event) {
        updatePhoneBindStatus();
        updateSecurityLevel();
    }

    /**
     * The IntHolder's value is not read; any such event repaints all third-party rows and the
     * level.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindAccountChangeEvent(IntHolder event) {
        updateSsoBindStatus();
        updateSecurityLevel();
    }

    /**
     * Each call re-reads the session user; if it is null, only the phone row changes, to not
     * bound.
     */
    public final void refreshViews() {
        try {
            updatePhoneBindStatus();
            updateSsoBindStatus();
            updateSecurityLevel();
            // A pwdLevel other than 1, 2 or 3 leaves the password row's right-hand text as the
            // layout set it.
            if (SessionManager.getInstance().getLoginUser() != null) {
                if (SessionManager.getInstance().getLoginUser().pwdLevel == 1) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level1));
                } else if (SessionManager.getInstance().getLoginUser().pwdLevel == 2) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level2));
                } else if (SessionManager.getInstance().getLoginUser().pwdLevel == 3) {
                    binding.modifyPwd.setRightText(getString(R.string.pwd_level3));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The accountDestroy row opens the phone binding screen and the bindPhone row opens the
     * third-party screen with type 3, matching the rows that updatePhoneBindStatus and
     * updateSsoBindStatus fill.
     */
    public final void bindClickListeners() {
        binding.modifyPwd.setOnClickListener(this::onModifyPasswordClick);
        binding.accountDestroy.setOnClickListener(this::onPhoneBindClick);
        binding.bindWechat.setOnClickListener(this::onWechatBindClick);
        binding.bindQq.setOnClickListener(this::onQqBindClick);
        binding.bindPhone.setOnClickListener(this::onAlipayBindClick);
    }

    private void onModifyPasswordClick(View view) {
        startActivity(new Intent(this, ModifyPasswordActivity.class));
    }

    private void onPhoneBindClick(View view) {
        startActivity(new Intent(this, AccountPhoneBindStatusActivity.class));
    }

    private void onWechatBindClick(View view) {
        Intent intent = new Intent(this, AccountBindStatusActivity.class);
        // Type 1 pairs with the wechatOpenid row; below, 2 pairs with qqOpenid and 3 with
        // alipayUserid, the same order updateSsoBindStatus uses.
        intent.putExtra("bind_social_type", 1);
        startActivity(intent);
    }

    private void onQqBindClick(View view) {
        Intent intent = new Intent(this, AccountBindStatusActivity.class);
        intent.putExtra("bind_social_type", 2);
        startActivity(intent);
    }

    private void onAlipayBindClick(View view) {
        Intent intent = new Intent(this, AccountBindStatusActivity.class);
        intent.putExtra("bind_social_type", 3);
        startActivity(intent);
    }

    /**
     * A row counts as bound when its id string is non-empty; when the user or its sso object is
     * null, all three rows keep their current text.
     */
    public final void updateSsoBindStatus() {
        try {
            if (SessionManager.getInstance().getLoginUser() != null) {
                if (SessionManager.getInstance().getLoginUser().sso != null) {
                    UsersSsoModel usersSsoModel = SessionManager.getInstance().getLoginUser().sso;
                    if (usersSsoModel == null || TextUtils.isEmpty(usersSsoModel.wechatOpenid)) {
                        binding.bindWechat.setRightText(getString(R.string.not_bind));
                    } else {
                        binding.bindWechat.setRightText(getString(R.string.already_bind));
                    }
                    if (usersSsoModel == null || TextUtils.isEmpty(usersSsoModel.qqOpenid)) {
                        binding.bindQq.setRightText(getString(R.string.not_bind));
                    } else {
                        binding.bindQq.setRightText(getString(R.string.already_bind));
                    }
                    if (usersSsoModel == null || TextUtils.isEmpty(usersSsoModel.alipayUserid)) {
                        // This row reflects alipayUserid, not a phone number.
                        binding.bindPhone.setRightText(getString(R.string.not_bind));
                    } else {
                        binding.bindPhone.setRightText(getString(R.string.already_bind));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing session user is treated the same as an empty phone: not bound.
     */
    public final void updatePhoneBindStatus() {
        try {
            if (SessionManager.getInstance().getLoginUser() == null
                    || TextUtils.isEmpty(SessionManager.getInstance().getLoginUser().phone)) {
                binding.accountDestroy.setRightText(getString(R.string.not_bind));
            } else {
                binding.accountDestroy.setRightText(getString(R.string.already_bind));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Score out of 100: phone 40, WeChat 15, QQ 15, password level 2 adds 20 and level 3 adds 30;
     * an Alipay binding adds nothing. Below 60 gives level 01, 60 to 79 gives level 02, and 80 or
     * more gives level 03. Example: phone, WeChat and password level 2 give 40+15+20 = 75, so
     * level 02; adding QQ makes 90, so level 03.
     */
    public final void updateSecurityLevel() {
        try {
            if (SessionManager.getInstance().getLoginUser() != null) {
                // Without an sso object the score is never computed, so the level text stays as it
                // was, even when a phone is bound.
                if (SessionManager.getInstance().getLoginUser().sso != null) {
                    UsersSsoModel usersSsoModel = SessionManager.getInstance().getLoginUser().sso;
                    int score = 0;
                    if (!TextUtils.isEmpty(SessionManager.getInstance().getLoginUser().phone)) {
                        score += 40;
                    }
                    if (usersSsoModel != null && !TextUtils.isEmpty(usersSsoModel.wechatOpenid)) {
                        score += 15;
                    }
                    if (usersSsoModel != null && !TextUtils.isEmpty(usersSsoModel.qqOpenid)) {
                        score += 15;
                    }
                    if (SessionManager.getInstance().getLoginUser().pwdLevel == 1) {
                        score += 0;
                    } else if (SessionManager.getInstance().getLoginUser().pwdLevel == 2) {
                        score += 20;
                    } else if (SessionManager.getInstance().getLoginUser().pwdLevel == 3) {
                        score += 30;
                    }
                    if (score < 60) {
                        binding.securityLevel.setText(R.string.security_level_01);
                    } else if (score < 80) {
                        binding.securityLevel.setText(R.string.security_level_02);
                    } else {
                        binding.securityLevel.setText(R.string.security_level_03);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
