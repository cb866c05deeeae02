/*
 * Final step of password recovery: the phone number, phone zone and SMS code arrive as intent
 * extras, the user types a new password, and the submit button stays disabled until the trimmed
 * password reaches 8 characters. Submitting sends all four values through an inner subclass of
 * RecoverPwdRequest. That subclass shows the loading dialog before the request starts and
 * dismisses it in both the success and error callbacks, so every request closes its dialog. On
 * success the returned login model goes to handleLoginSuccess; on error the server message is
 * shown as a toast.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.RecoverPwdRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.ui.binding.RecoverPwdBinding;

import app.dialog.LoadingDialog;

import okhttp3.Call;

public class RecoverPwdActivity extends BaseActivity {

    /**
     * Filled by readIntentExtras in onCreate; a missing extra leaves the field null, and it is
     * passed to the request unchanged.
     */
    public String phone;
    public String phoneZone;
    public String smsCode;

    public RecoverPwdBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RecoverPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            getToolbar().setNavigationIcon(null);
        }

        readIntentExtras();

        initListeners();
    }

    public final void readIntentExtras() {
        phone = getIntent().getStringExtra("phone");
        phoneZone = getIntent().getStringExtra("phone_zone");
        smsCode = getIntent().getStringExtra("sms_code");
    }

    public final void initListeners() {
        // The listener receives the keyboard height, and clearFocusOnKeyboardHide treats 0 as the
        // keyboard being hidden.
        KeyboardUtils.registerSoftInputChangedListener(this, this::clearFocusOnKeyboardHide);

        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Runs after every edit; "1234567 " is 8 characters but trims to 7, so the button
            // stays disabled.
            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is enabled once the password has at least 8 characters
                binding.nextButton.setEnabled(binding.passwordInput.getText() != null &&
                        binding.passwordInput.getText().toString().trim().length() >= 8);
            }
        });

        binding.nextButton.setOnClickListener(this::submitRecover);
    }

    private void clearFocusOnKeyboardHide(int keyboardHeight) {
        if (keyboardHeight == 0) {
            binding.passwordInput.clearFocus();
        }
    }

    /**
     * Sends the raw text, not the trimmed text checked by the watcher, so surrounding spaces are
     * submitted as typed.
     */
    private void submitRecover(View v) {
        KeyboardUtils.hideSoftInput(this);

        if (binding.passwordInput.getText() != null) {
            RecoverPwdRequestCallback requestCallback = new RecoverPwdRequestCallback();
            requestCallback.request(phone, phoneZone, smsCode, binding.passwordInput.getText().toString());
        }
    }

    public class RecoverPwdRequestCallback extends RecoverPwdRequest {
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

        /**
         * Opening the dialog here, before delegating, pairs it with the dismiss calls in
         * onPostExecute and onErrorResult.
         */
        @Override
        public Call request(String phone, String phoneZone, String smsCode, String newPwd) {
            LoadingDialog.getInstance().show(RecoverPwdActivity.this, R.string.dialog_request_submit);

            return super.request(phone, phoneZone, smsCode, newPwd);
        }
    }

}
