/*
 * Signs a user in with account and password. The account field is prefilled from the stored
 * login_account. The login button stays disabled until a shared TextWatcher finds both fields
 * valid. A tap hides the keyboard and sends LoginRequest with zone 86. LoginRequestCallback puts
 * up the loading dialog when the request starts and dismisses it on either outcome, and success is
 * passed to handleLoginSuccess.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.LoginRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.dialog.LoadingDialog;
import app.login.PreferenceUtils;
import app.ui.binding.AccountPwdLoginBinding;

import okhttp3.Call;

/**
 * 账号密码登录: 账号默认为上次登录的账号(手机号), 忘记密码时通过短信验证码重设(captcha_type=2).
 */
public class AccountPwdLoginActivity extends BaseActivity {

    public AccountPwdLoginBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountPwdLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.phoneNumber.setText(PreferenceUtils.getString2(this, "login_account"));
        // The button starts disabled even when the account is prefilled, because the watcher runs
        // only on later edits and the password is still empty.
        binding.login.setEnabled(false);
        initListeners();
    }

    public final void initListeners() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 账号不为空且密码去掉首尾空格后至少8位
                binding.login.setEnabled(!TextUtils.isEmpty(binding.phoneNumber.getText())
                        && binding.password.getText() != null
                        && binding.password.getText().toString().trim().length() >= 8);
            }
        };
        // The same watcher sits on both fields, so editing either one re-checks both. For example,
        // a password of " 1234567 " trims to 7 characters and keeps the button off.
        binding.phoneNumber.addTextChangedListener(watcher);
        binding.password.addTextChangedListener(watcher);

        binding.login.setOnClickListener(this::submitLogin);
        binding.fogetPwd.setOnClickListener(v -> {
            Intent intent = new Intent(this, SmsCaptchaRequestActivity.class);
            intent.putExtra("captcha_type", 2);
            startActivity(intent);
        });
    }

    private void submitLogin(View v) {
        KeyboardUtils.hideSoftInput(this);
        if (binding.password.getText() != null) {
            // The zone is fixed to 86, and the password is sent as typed, surrounding spaces
            // included.
            new LoginRequestCallback().request(binding.phoneNumber.getText().toString(), "86", binding.password.getText().toString());
        }
    }

    public class LoginRequestCallback extends LoginRequest {
        @Override
        public void onPostExecute(UsersLoginModel model) {
            LoadingDialog.getInstance().dismiss();
            handleLoginSuccess(model);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(error.msg);
        }

        @Override
        public Call request(String account, String zone, String pwd) {
            LoadingDialog.getInstance().show(AccountPwdLoginActivity.this, R.string.dialog_request_submit);
            return super.request(account, zone, pwd);
        }
    }
}
