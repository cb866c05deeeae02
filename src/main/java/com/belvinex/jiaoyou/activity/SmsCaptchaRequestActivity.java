/*
 * Collects a phone number, requests an SMS captcha for it and, on success, opens
 * SmsCaptchaSubmitActivity with the captcha type, the phone and zone "86". Next is enabled only
 * while the text passes isMobileSimple. For captcha_type 3, PhoneCheckRequest first runs a
 * bind-phone check behind a loading dialog and sends the captcha request when that check returns.
 * Other types request the captcha directly. Each request is tagged with this class's name, and
 * onSendSmsEvent acts only on CodeMessageHolder events carrying that tag.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.net.BindPhoneCheckRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.login.SmsCodeChecker;
import app.ui.binding.SmsCaptchaRequestBinding;

import event.CodeMessageHolder;

import app.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class SmsCaptchaRequestActivity extends BaseActivity {

    public SmsCaptchaRequestBinding binding;

    /**
     * Read from the "captcha_type" extra, defaulting to 0. It is passed unchanged to every captcha
     * request and to the submit screen.
     */
    public int captchaType;

    public final void bindListeners() {
        // KeyboardUtils reports the soft-input height, and a height of 0 (keyboard closed) clears
        // focus from the phone field.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The next button is enabled only while isMobileSimple accepts the current text.
                boolean enable = binding.phone.getText() != null
                        && RegexUtils.isMobileSimple(binding.phone.getText().toString());
                binding.next.setEnabled(enable);
            }
        });
        binding.next.setOnClickListener(this::onSendClick);
    }

    public final void readCaptchaType() {
        captchaType = getIntent().getIntExtra("captcha_type", 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmsCaptchaRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        readCaptchaType();
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from calling register twice for this activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration starts in onStart and ends only here, so events are still handled while the
        // activity is stopped behind another screen.
        EventBus.getDefault().unregister(this);
    }

    private void onKeyboardVisibilityChanged(int state) {
        if (state == 0) {
            binding.phone.clearFocus();
        }
    }


    private void onSendClick(View view) {
        // The keyboard is hidden before either request path starts.
        KeyboardUtils.hideSoftInput(SmsCaptchaRequestActivity.this);
        if (binding.phone.getText() != null) {
            // 类型 3 先校验手机号绑定，再发送验证码
            if (captchaType == 3) {
                PhoneCheckRequest phoneCheckRequest = new PhoneCheckRequest();
                phoneCheckRequest.request(binding.phone.getText().toString());
            } else {
                // The class name is the tag that onSendSmsEvent later matches against the event's
                // msg.
                requestSmsCaptcha("86", binding.phone.getText().toString(), this.getClass().getName(), captchaType);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(final CodeMessageHolder codeMessageHolder) {
        try {
            // Events tagged by other screens are ignored, so only this activity's own requests
            // open the submit screen.
            if (!this.getClass().getName().equals(codeMessageHolder.msg)) {
                return;
            }
            // SmsCodeChecker decides whether the response counts as success. Any exception in this
            // handler is shown as a long toast.
            if (SmsCodeChecker.checkSmsResponse(codeMessageHolder)) {
                if (binding.phone.getText() != null) {
                    Intent intent = new Intent(SmsCaptchaRequestActivity.this, SmsCaptchaSubmitActivity.class);
                    intent.putExtra("captcha_type", captchaType);
                    intent.putExtra("phone", binding.phone.getText().toString());
                    intent.putExtra("phone_zone", "86");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            ToastUtils.showLong(e.getMessage());
            e.printStackTrace();
        }
    }

    public class PhoneCheckRequest extends BindPhoneCheckRequest {

        @Override
        public void onErrorResult(ErrorResult error) {
            // Both outcomes dismiss the dialog that request showed. On error, the server message
            // is shown and no captcha is requested.
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(error.msg);
        }

        @Override
        public void onPostExecute(Boolean result) {
            LoadingDialog.getInstance().dismiss();
            // The captcha request is sent without reading the Boolean result.
            if (binding.phone.getText() != null) {
                // 发送验证码
                requestSmsCaptcha("86", binding.phone.getText().toString(),
                        SmsCaptchaRequestActivity.this.getClass().getName(), captchaType);
            }
        }

        @Override
        public Call request(String object) {
            // The loading dialog is shown before the network call starts and is dismissed in
            // either callback.
            LoadingDialog.getInstance().show(SmsCaptchaRequestActivity.this, R.string.dialog_request_submit);
            return super.request(object);
        }
    }

}
