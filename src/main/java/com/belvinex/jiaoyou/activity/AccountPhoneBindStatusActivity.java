/*
 * Shows whether the logged-in user has a phone number bound and offers one button that opens
 * SmsCaptchaRequestActivity with captcha_type 3 for a result. The status is drawn once in onCreate
 * from SessionManager's login user, and a missing user counts as unbound. When that activity
 * returns RESULT_OK for REQUEST_BIND_PHONE, this screen finishes rather than redrawing.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import app.ui.binding.PhoneBindStatusBinding;

import app.config4.SessionManager;

public class AccountPhoneBindStatusActivity extends BaseActivity {//手机号状态页面
    
    /**
     * Request code matched in onActivityResult to tell the captcha result apart from other
     * results.
     */
    public static final int REQUEST_BIND_PHONE = 101;
    
    public PhoneBindStatusBinding binding;
    
    
    private void onBindPhoneClick(View view) {
        // Either branch launches the captcha screen with the same extras; the branch only follows
        // the bound state that updateBindStatus shows.
        if (SessionManager.getInstance().getLoginUser() == null || TextUtils.isEmpty(SessionManager.getInstance().getLoginUser().phone)) {
            //未绑定手机号去绑定
            Intent intent = new Intent();
            intent.setClass(this, SmsCaptchaRequestActivity.class);
            intent.putExtra("captcha_type", 3);
            startActivityForResult(intent, REQUEST_BIND_PHONE);
        } else {
            //已经绑定手机号去修改
            Intent intent = new Intent();
            intent.setClass(this, SmsCaptchaRequestActivity.class);
            intent.putExtra("captcha_type", 3);
            startActivityForResult(intent, REQUEST_BIND_PHONE);
        }
    }
    
    public final void registerListeners() {
        binding.bindPhoneBtn.setOnClickListener(this::onBindPhoneClick);
    }
    
    public final void updateBindStatus() {
        try {
            // No login user or an empty phone shows the not-bound icon and bind text; otherwise
            // the phone is formatted into the bind_phone_info string and the button reads as
            // replace.
            if (SessionManager.getInstance().getLoginUser() == null || TextUtils.isEmpty(SessionManager.getInstance().getLoginUser().phone)) {
                binding.bindPhoneIcon.setImageResource(R.mipmap.not_bing_phone_icon);
                binding.bindPhoneBtn.setText(getString(R.string.bind_phone));
                binding.bindPhoneInfo.setText(R.string.not_bind_phone_info);
            } else {
                binding.bindPhoneIcon.setImageResource(R.mipmap.bind_phone_success_icon);
                binding.bindPhoneBtn.setText(getString(R.string.replace_phone));
                binding.bindPhoneInfo.setText(String.format(getString(R.string.bind_phone_info), SessionManager.getInstance().getLoginUser().phone));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the screen open with its existing status.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (REQUEST_BIND_PHONE == requestCode) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneBindStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateBindStatus();
        registerListeners();
    }
}
