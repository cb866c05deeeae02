/*
 * Registration step that offers to bind a WeChat account to the phone number already verified. A
 * click starts WeChat authorization with a fresh random state; the result comes back as an
 * EventBus event and is handled only if its state matches. A successful code leads to a
 * WechatUserInfoRequest, and if openid, unionid and access_token are all present, a
 * RegisterWechatLoginRequest is sent with the phone data. A successful login goes to
 * handleLoginSuccess, while a failed one opens RegisterSubmitActivity with the WeChat profile as
 * extras. Missing WeChat data or the menu's jump item opens RegisterSubmitActivity with only the
 * phone zone, phone and SMS code.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.ThirdAccountBaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WechatUserInfoModel;
import com.belvinex.jiaoyou.net.RegisterWechatLoginRequest;
import com.belvinex.jiaoyou.net.WechatUserInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.UUID;

import app.ui.binding.RegisterBindWechatBinding;

import event.AuthRespHolder;

import app.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RegisterBindWechatActivity extends ThirdAccountBaseActivity {

    public String phone;
    public String phoneZone;
    public String smsCode;

    /**
     * Null until the first click, so no response can match before then.
     */
    public String state;
    /**
     * Set only after the user info passes the three non-empty checks; navigateWithWechatInfo reads
     * it if registration fails.
     */
    public WechatUserInfoModel wechatUserInfo;

    public RegisterBindWechatBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RegisterBindWechatBinding.inflate(getLayoutInflater());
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
        binding.bindButton.setOnClickListener(this::onWechatLoginClick);
    }

    private void onWechatLoginClick(View v) {
        // A new UUID on each click means a late response from an earlier attempt no longer matches
        // and is ignored.
        state = UUID.randomUUID().toString();
        requestWechatAuth(state);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_jump, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The jump item skips binding and goes straight to the plain registration form.
        if (id == R.id.jump) {
            goToRegisterSubmit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * MAIN delivery keeps the dialog, toast and request calls below on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthRespHolder holder) {
        try {
            SendAuth.Resp resp = holder.resp;
            // Only handle the response to the authorization this screen started
            if (resp.state.equals(state)) {
                // Cleared for every matching response, before the outcome is checked.
                wechatAuthorizing = false;
                if (resp.errCode == 0) {
                    // A zero error code with an empty code only dismisses the dialog, with no
                    // message.
                    if (!TextUtils.isEmpty(resp.code)) {
                        new WechatUserInfoCallback().request(resp.code);
                    } else {
                        LoadingDialog.getInstance().dismiss();
                    }
                } else if (resp.errCode == -4) {
                    LoadingDialog.getInstance().dismiss();
                    ToastUtils.showLong(R.string.cancel_authorize);
                } else if (resp.errCode == -2) {
                    LoadingDialog.getInstance().dismiss();
                    ToastUtils.showLong(R.string.cancel_authorize);
                } else {
                    LoadingDialog.getInstance().dismiss();
                }
            }
        } catch (Exception e) {
            // Any exception here, such as a null response or state, still dismisses the dialog.
            e.printStackTrace();
            LoadingDialog.getInstance().dismiss();
        }
    }

    public class WechatUserInfoCallback extends WechatUserInfoRequest {
        @Override
        public void onPostExecute(WechatUserInfoModel model) {
            try {
                // All three fields are required; otherwise the dialog closes and registration
                // continues without WeChat.
                if (model != null && !TextUtils.isEmpty(model.openid) &&
                        !TextUtils.isEmpty(model.unionid) &&
                        !TextUtils.isEmpty(model.access_token)) {

                    wechatUserInfo = model;

                    RegisterWechatLoginCallback requestCallback = new RegisterWechatLoginCallback();
                    // Argument order is phone zone, then phone, then SMS code, then the three
                    // WeChat identifiers.
                    requestCallback.request(
                            phoneZone,
                            phone,
                            smsCode,
                            wechatUserInfo.unionid,
                            wechatUserInfo.openid,
                            wechatUserInfo.access_token
                    );
                } else {
                    LoadingDialog.getInstance().dismiss();

                    goToRegisterSubmit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismiss();

            ToastUtils.showLong(error.msg);
        }
    }

    public class RegisterWechatLoginCallback extends RegisterWechatLoginRequest {
        @Override
        public void onPostExecute(UsersLoginModel model) {
            LoadingDialog.getInstance().dismiss();

            handleLoginSuccess(model);
        }

        /**
         * A failed WeChat registration shows no error; the user moves on to the submit form with
         * the WeChat profile pre-filled.
         */
        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismiss();
            navigateWithWechatInfo();
        }
    }

    public final void navigateWithWechatInfo() {
        if (this.wechatUserInfo != null && !TextUtils.isEmpty(this.wechatUserInfo.openid) &&
                !TextUtils.isEmpty(this.wechatUserInfo.unionid) &&
                !TextUtils.isEmpty(this.wechatUserInfo.access_token)) {

            Intent intent = new Intent(this, RegisterSubmitActivity.class);

            intent.putExtra("nickname", wechatUserInfo.nickname);
            // The WeChat sex value is passed under the key "gender".
            intent.putExtra("gender", wechatUserInfo.sex);
            intent.putExtra("faceurl", wechatUserInfo.headimgurl);
            intent.putExtra("access_token", wechatUserInfo.access_token);
            intent.putExtra("refresh_token", wechatUserInfo.refresh_token);
            intent.putExtra("phone", phone);
            intent.putExtra("phone_zone", phoneZone);
            intent.putExtra("sms_code", smsCode);
            intent.putExtra("wx_openid", wechatUserInfo.openid);
            intent.putExtra("unionid", wechatUserInfo.unionid);

            startActivity(intent);
        } else {
            goToRegisterSubmit();
        }
    }

    /**
     * Carries only the three phone values; the WeChat extras are left out.
     */
    public final void goToRegisterSubmit() {
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("sms_code", smsCode);
        intent.putExtra("phone_zone", phoneZone);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the screen becomes visible again, and EventBus refuses to
        // register the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering only here keeps the subscription alive while the activity is stopped, for
        // example while WeChat is in front during authorization.
        EventBus.getDefault().unregister(this);
    }
}
