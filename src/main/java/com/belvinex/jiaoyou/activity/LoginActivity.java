/*
 * Handles phone, WeChat and one-tap login entry points behind a persisted agreement flag.
 * runAfterAgreed gates the SMS and WeChat actions: it either runs them at once or after the
 * privacy dialog's agree callback. The SMS path calls the inherited requestSmsCaptcha with this
 * class name as a tag. The matching CodeMessageHolder event opens SmsCaptchaSubmitActivity, and an
 * unregistered-number result from that screen leads to registration. The WeChat path stores a
 * random state; a matching AuthRespHolder starts WechatUserInfoCallback, which chains into
 * WechatLoginCallback, which calls handleLoginSuccess. EventBus is registered in onStart and
 * unregistered in onDestroy.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.ThirdAccountBaseActivity;
import com.belvinex.jiaoyou.dialog.PrivacyPolicyDialog;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WechatUserInfoModel;
import com.belvinex.jiaoyou.net.LoginWechatRequest;
import com.belvinex.jiaoyou.net.WechatUserInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

import app.dialog.LoadingDialog;
import app.login.AgreementSpans;
import app.login.PreferenceUtils;
import app.login.SmsCodeChecker;
import app.ui.binding.LoginBinding;

import event.AuthRespHolder;
import event.CodeMessageHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录: 输入手机号获取短信验证码, 在SmsCaptchaSubmitActivity中登录; 未注册的手机号返回后进入注册.
 * 也可微信登录、本机号码一键登录, 或从菜单进入账号密码登录. 继续之前须同意用户协议和隐私政策.
 */
public class LoginActivity extends ThirdAccountBaseActivity {
    /**
     * Request code for SmsCaptchaSubmitActivity, checked in onActivityResult.
     */
    public static final int smsRequestCode = 100;

    public LoginBinding binding;
    /**
     * Mirrors the stored preference and is written back on every change by setAgreed.
     */
    public boolean agreed;
    /**
     * New for each WeChat attempt; only an auth response carrying this value is handled.
     */
    public String state;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Restores consent from preferences so a user who agreed earlier is not asked again.
        agreed = PreferenceUtils.getBoolean2(this, PreferenceUtils.IS_LOGIN_AGREE_PRIVACY, false);
        // Removes the back arrow from the login screen's toolbar.
        getToolbar().setNavigationIcon(null);
        initAgreement();
        // Stays disabled until the phone text passes the mobile check in the watcher.
        binding.nextButton.setEnabled(false);
        bindListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.account_pwd_login) {
            startActivity(new Intent(this, AccountPwdLoginActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground while registration lasts
        // until onDestroy, and EventBus throws when a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void initAgreement() {
        binding.agreementLayout.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementLayout.agreement.setText(AgreementSpans.createAgreementText(this, null, 0));
        // A transparent highlight hides the tap flash on the link spans.
        binding.agreementLayout.agreement.setHighlightColor(Color.TRANSPARENT);
        updateCheckState();
    }

    public final void updateCheckState() {
        binding.agreementLayout.checkbox.setColorFilter(getResources().getColor(agreed ? R.color.colorAccent : R.color.text_gray));
        binding.agreementLayout.checkbox.setImageResource(agreed ? R.mipmap.icon_checked_04 : R.mipmap.icon_checked_03);
    }

    public final void setAgreed(boolean value) {
        agreed = value;
        // Persisted at once, so unchecking is remembered too.
        PreferenceUtils.putBoolean2(this, PreferenceUtils.IS_LOGIN_AGREE_PRIVACY, value);
        updateCheckState();
    }

    public final void bindListeners() {
        binding.agreementLayout.checkbox.setOnClickListener(v -> setAgreed(!agreed));
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rechecked after every edit against RegexUtils' simple mobile-number pattern.
                boolean enable = binding.phone.getText() != null
                        && RegexUtils.isMobileSimple(binding.phone.getText().toString());
                binding.nextButton.setEnabled(enable);
            }
        });
        binding.nextButton.setOnClickListener(v -> runAfterAgreed(this::sendSmsCode));
        binding.thirdAccountLayout.wechatLogin.setOnClickListener(v -> runAfterAgreed(this::wechatLogin));
        // One-tap login is not gated by the agreement here.
        binding.localNumberLogin.setOnClickListener(v -> startActivity(new Intent(this, SecverifyLoginActivity.class)));
    }

    /**
     * 未勾选协议时弹出协议对话框, 同意后再继续
     */
    public final void runAfterAgreed(Runnable action) {
        if (agreed) {
            action.run();
            return;
        }
        // The shake draws attention to the unticked agreement before the dialog appears.
        binding.agreementLayout.container.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this, 0);
        dialog.setAgreeListener(() -> {
            // Agreeing in the dialog ticks and saves the flag, then runs the action the user first
            // asked for.
            setAgreed(true);
            action.run();
        });
        dialog.show();
    }

    public final void sendSmsCode() {
        KeyboardUtils.hideSoftInput(this);
        if (binding.phone.getText() != null) {
            // 类名作为标记, onSendSmsEvent只处理本页的结果
            requestSmsCaptcha("86", binding.phone.getText().toString(), this.getClass().getName(), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageHolder codeMessageHolder) {
        try {
            // A CodeMessageHolder carrying another class name is dropped.
            if (!this.getClass().getName().equals(codeMessageHolder.msg)) {
                return;
            }
            // Only a response that SmsCodeChecker accepts opens the code screen, with zone "86"
            // and captcha_type 1.
            if (SmsCodeChecker.checkSmsResponse(codeMessageHolder) && binding.phone.getText() != null) {
                Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
                intent.putExtra("captcha_type", 1);
                intent.putExtra("phone", binding.phone.getText().toString());
                intent.putExtra("phone_zone", "86");
                startActivityForResult(intent, smsRequestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机号未注册时验证码页返回captcha_type=0, 带着手机号和验证码进入注册
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing captcha_type defaults to 1, so only an explicit 0 leads to registration.
        if (requestCode == smsRequestCode && resultCode == Activity.RESULT_OK && data != null
                && data.getIntExtra("captcha_type", 1) == 0) {
            Intent intent = new Intent(this, RegisterBindWechatActivity.class);
            intent.putExtra("phone", data.getStringExtra("phone"));
            intent.putExtra("phone_zone", data.getStringExtra("phone_zone"));
            intent.putExtra("sms_code", data.getStringExtra("sms_code"));
            startActivity(intent);
        }
    }

    public final void wechatLogin() {
        // A new random state per attempt makes responses from earlier attempts fail the match
        // below.
        state = UUID.randomUUID().toString();
        requestWechatAuth(state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthRespHolder holder) {
        try {
            SendAuth.Resp resp = holder.resp;
            // A response with a null state throws here and is handled by the catch, which also
            // closes the dialog.
            if (resp.state.equals(state)) {
                // Cleared only for a response to this attempt.
                wechatAuthorizing = false;
                // errCode 0 with a non-empty code moves on to fetching the WeChat user info; the
                // loading dialog stays open across the chained requests.
                if (resp.errCode == 0 && !TextUtils.isEmpty(resp.code)) {
                    new WechatUserInfoCallback().request(resp.code);
                } else {
                    LoadingDialog.getInstance().dismiss();
                    // Only the SDK's user-cancel (-2) and auth-denied (-4) codes show a toast; any
                    // other failure just closes the dialog.
                    if (resp.errCode == -4 || resp.errCode == -2) {
                        ToastUtils.showLong(R.string.cancel_authorize);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.getInstance().dismiss();
        }
    }

    public class WechatUserInfoCallback extends WechatUserInfoRequest {
        @Override
        public void onPostExecute(WechatUserInfoModel model) {
            // Either openid or unionid is enough to attempt the login.
            if (model != null && (!TextUtils.isEmpty(model.openid) || !TextUtils.isEmpty(model.unionid))) {
                new WechatLoginCallback().request(model.openid, model.unionid);
            } else {
                LoadingDialog.getInstance().dismiss();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(error.msg);
        }
    }

    public class WechatLoginCallback extends LoginWechatRequest {
        @Override
        public void onPostExecute(UsersLoginModel model) {
            LoadingDialog.getInstance().dismiss();
            // The dialog is closed before the login model goes to the inherited
            // handleLoginSuccess.
            handleLoginSuccess(model);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(error.msg);
        }
    }
}
