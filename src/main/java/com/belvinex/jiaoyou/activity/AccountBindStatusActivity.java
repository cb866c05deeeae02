/*
 * Shows whether the logged-in user's WeChat, QQ or Alipay account is linked, and lets the user
 * link or unlink it. The bound state is read from the session user's sso record. A click either
 * unlinks through UnBindHandler or starts an authorization. WeChat's answer arrives through
 * EventBus; Alipay needs a server-signed string first, then the SDK call on a worker thread. Every
 * handler ends in onSsoChanged or onRequestError, and both dismiss the loading dialog;
 * onSsoChanged also saves the new sso and redraws the page.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.ThirdAccountBaseActivity;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.net.AlipayAuthV2Request;
import com.belvinex.jiaoyou.net.BindAlipayRequest;
import com.belvinex.jiaoyou.net.BindWechatRequest;
import com.belvinex.jiaoyou.net.UnBindAccountRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;
import java.util.UUID;

import app.config4.SessionManager;
import app.dialog.LoadingDialog;
import app.ui.binding.PhoneBindStatusBinding;

import event.AuthRespHolder;
import event.IntHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第三方账号绑定状态页面, bind_social_type: 1微信 2QQ 3支付宝. 绑定或解绑成功后更新登录用户的sso并发出IntHolder
 */
public class AccountBindStatusActivity extends ThirdAccountBaseActivity {

    public PhoneBindStatusBinding binding;

    public int bindType;

    /**
     * 本次微信授权的state, 只处理与之相同的授权结果
     */
    public String state;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 1, the WeChat case.
        bindType = getIntent().getIntExtra("bind_social_type", 1);
        binding = PhoneBindStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateBindStatus();
        binding.bindPhoneBtn.setOnClickListener(this::onBindClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriber registers in onStart but unregisters only in onDestroy, so auth results
        // still arrive while the page is stopped. The check keeps a second onStart from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the stored id for the current type, or null when there is no login user, no sso
     * record, or a type outside 1 to 3.
     */
    public final String getBoundAccount() {
        if (SessionManager.getInstance().getLoginUser() == null || SessionManager.getInstance().getLoginUser().sso == null) {
            return null;
        }
        UsersSsoModel sso = SessionManager.getInstance().getLoginUser().sso;
        if (bindType == 1) {
            return sso.wechatOpenid;
        } else if (bindType == 2) {
            return sso.qqOpenid;
        } else if (bindType == 3) {
            return sso.alipayUserid;
        }
        return null;
    }

    public final void updateBindStatus() {
        try {
            // bindType - 1 turns 1..3 into an array index, so 3 reads the third name. A value
            // outside that range throws, and the catch leaves the title and texts as they were.
            String name = getResources().getStringArray(R.array.bind_social_names)[bindType - 1];
            setTitle(name);
            String account = getBoundAccount();
            // isEmpty treats both null and an empty string as not bound.
            if (TextUtils.isEmpty(account)) {
                binding.bindPhoneIcon.setImageResource(R.mipmap.not_bing_phone_icon);
                binding.bindPhoneBtn.setText(getString(R.string.bind_account, name));
                binding.bindPhoneInfo.setText(getString(R.string.not_bind_account_info, name));
            } else {
                binding.bindPhoneIcon.setImageResource(R.mipmap.bind_phone_success_icon);
                binding.bindPhoneBtn.setText(getString(R.string.unbind_account));
                binding.bindPhoneInfo.setText(getString(R.string.bind_account_info, name, account));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已绑定时解绑; 未绑定时微信走微信授权, 支付宝走支付宝授权, QQ没有绑定接口
     */
    private void onBindClick(View v) {
        if (!TextUtils.isEmpty(getBoundAccount())) {
            LoadingDialog.getInstance().show(this, R.string.dialog_request_submit);
            new UnBindHandler().request(bindType);
        } else if (bindType == 1) {
            // Each attempt gets a fresh random state, which lets onWechatAuthEvent drop responses
            // that belong to an earlier or different request.
            state = UUID.randomUUID().toString();
            requestWechatAuth(state);
        } else if (bindType == 3) {
            LoadingDialog.getInstance().show(this, R.string.dialog_request_submit);
            new AlipayAuthHandler().request();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatAuthEvent(AuthRespHolder holder) {
        try {
            SendAuth.Resp resp = holder.resp;
            // Responses with another state are ignored and leave the loading dialog as it is; any
            // exception falls to the catch, which dismisses the dialog.
            if (resp.state.equals(state)) {
                wechatAuthorizing = false;
                // errCode 0 together with a non-empty code is the only success case; every other
                // response is treated as a cancel.
                if (resp.errCode == 0 && !TextUtils.isEmpty(resp.code)) {
                    new BindWechatHandler().request(resp.code);
                } else {
                    LoadingDialog.getInstance().dismiss();
                    ToastUtils.showLong(R.string.cancel_authorize);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.getInstance().dismiss();
        }
    }

    /**
     * 支付宝授权结果, resultStatus为9000时从result中取auth_code
     */
    public final void onAlipayAuthResult(Map<String, String> result) {
        String authCode = null;
        // The result string is split on & and scanned for auth_code=. For example,
        // "success=true&auth_code=ab12&user_id=9" yields ab12. If the key appears twice, the last
        // value wins.
        if (result != null && "9000".equals(result.get("resultStatus")) && result.get("result") != null) {
            for (String item : result.get("result").split("&")) {
                if (item.startsWith("auth_code=")) {
                    authCode = item.substring("auth_code=".length());
                }
            }
        }
        if (TextUtils.isEmpty(authCode)) {
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(R.string.cancel_authorize);
        } else {
            new BindAlipayHandler().request(authCode);
        }
    }

    public final void onSsoChanged(UsersSsoModel sso, int tipsRes) {
        LoadingDialog.getInstance().dismiss();
        // A null sso, or no logged-in user, leaves the saved session and the page unchanged; only
        // the dialog is dismissed.
        if (sso != null && SessionManager.getInstance().getLoginUser() != null) {
            SessionManager.getInstance().getLoginUser().sso = sso;
            SessionManager.getInstance().saveUserInfo(SessionManager.getInstance().getLoginUser());
            updateBindStatus();
            ToastUtils.showLong(tipsRes);
            // Posted only after a successful change, and it carries the bind type.
            EventBus.getDefault().post(new IntHolder(bindType));
        }
    }

    public final void onRequestError(ErrorResult result) {
        LoadingDialog.getInstance().dismiss();
        ToastUtils.showLong(result.msg);
    }

    /**
     * Asks the server for the signed auth string. On success the Alipay SDK starts; on failure the
     * flow ends in onRequestError.
     */
    public class AlipayAuthHandler extends AlipayAuthV2Request {
        @Override
        public void onPostExecute(String authInfo) {
            // authV2会阻塞到用户完成授权, 所以放在子线程
            new Thread(() -> {
                Map<String, String> result = new AuthTask(AccountBindStatusActivity.this).authV2(authInfo, true);
                // authV2 ran on the worker thread, so the result is handed back with runOnUiThread
                // before any view or dialog is touched.
                runOnUiThread(() -> onAlipayAuthResult(result));
            }).start();
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            onRequestError(result);
        }
    }

    /**
     * BindAlipayHandler, BindWechatHandler and UnBindHandler differ only in the request they
     * extend and the toast text passed to onSsoChanged.
     */
    public class BindAlipayHandler extends BindAlipayRequest {
        @Override
        public void onPostExecute(UsersSsoModel sso) {
            onSsoChanged(sso, R.string.bind_success);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            onRequestError(result);
        }
    }

    public class BindWechatHandler extends BindWechatRequest {
        @Override
        public void onPostExecute(UsersSsoModel sso) {
            onSsoChanged(sso, R.string.bind_success);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            onRequestError(result);
        }
    }

    public class UnBindHandler extends UnBindAccountRequest {
        @Override
        public void onPostExecute(UsersSsoModel sso) {
            onSsoChanged(sso, R.string.unbind_success);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            onRequestError(result);
        }
    }
}
