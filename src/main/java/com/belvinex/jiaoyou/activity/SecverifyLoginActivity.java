/*
 * Fills the phone view from SecVerify. A login tap first secures consent through the policy
 * dialog, then posts the SDK's token, operator token and operator to the server. A loading dialog
 * spans the request: it is shown in the overridden request and dismissed in both callbacks. The
 * answer's type chooses between registration, which carries phone, zone and code, and the shared
 * login-success path.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.dialog.PrivacyPolicyDialog;
import com.belvinex.jiaoyou.model.SecverifyLoginRegisterModel;
import com.belvinex.jiaoyou.net.SecverifyRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.mob.secverify.SecVerify;

import app.dialog.LoadingDialog;
import app.ui.binding.SecverifyLoginBinding;

import okhttp3.Call;

/**
 * 本机号码一键登录: 运营商认证本机号码, 已注册的号码直接登录, 未注册的号码带着手机号和验证码进入注册.
 * 同意用户协议、隐私政策和运营商的认证服务条款后才认证. 其他账号登录和关闭回到登录页.
 */
public class SecverifyLoginActivity extends BaseActivity {

    public SecverifyLoginBinding binding;
    public SecVerify secVerify;
    /**
     * Set only by the dialog's agree listener and kept for the life of this activity, so later
     * taps skip the dialog.
     */
    public boolean agreed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecverifyLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        secVerify = new SecVerify(this);
        binding.phone.setText(secVerify.getSecurityPhone());
        // 微信登录在登录页
        binding.includeThirdAccount.getRoot().setVisibility(View.GONE);

        binding.close.setOnClickListener(v -> finish());
        binding.otherAccount.setOnClickListener(v -> finish());
        binding.login.setOnClickListener(v -> runAfterAgreed(this::verify));
    }

    /**
     * 未同意时弹出带运营商条款的协议对话框, 同意后再继续
     */
    public final void runAfterAgreed(Runnable action) {
        if (agreed) {
            action.run();
            return;
        }
        // The action runs only from the agree listener, so closing the dialog any other way does
        // nothing, and the next tap shows the dialog again.
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this, secVerify.getOperatorType());
        dialog.setAgreeListener(() -> {
            agreed = true;
            action.run();
        });
        dialog.show();
    }

    public final void verify() {
        // Each tap builds a new request with tokens read from the SDK at that moment.
        new SecverifyCallback().request(secVerify.getToken(), secVerify.getOpToken(), secVerify.getOperator());
    }

    public class SecverifyCallback extends SecverifyRequest {
        @Override
        public void onPostExecute(SecverifyLoginRegisterModel model) {
            LoadingDialog.getInstance().dismiss();
            // Type 0 means the number has no account. Any other type is treated as registered and
            // logs in with model.users.
            if (model.type == 0) {
                // 号码未注册, 同短信验证码登录一样进入注册
                Intent intent = new Intent(SecverifyLoginActivity.this, RegisterBindWechatActivity.class);
                intent.putExtra("phone", model.phone);
                intent.putExtra("phone_zone", model.zone);
                intent.putExtra("sms_code", model.code);
                // This activity is not finished here, so it stays under the registration screen.
                startActivity(intent);
            } else {
                handleLoginSuccess(model.users);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(error.msg);
        }

        @Override
        public Call request(String token, String opToken, String operator) {
            // Showing the dialog here ties it to every call of request, which pairs it with the
            // dismiss in both callbacks.
            LoadingDialog.getInstance().show(SecverifyLoginActivity.this, R.string.dialog_request_submit);
            return super.request(token, opToken, operator);
        }
    }
}
