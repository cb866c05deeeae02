package com.belvinex.tim;

import android.text.TextUtils;

import com.blankj.utilcode.util.OooO0o_2;
import com.blankj.utilcode.util.o0000_2;
import com.blankj.utilcode.util.o0OO00O_2;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.TIMSendBindUser;
import com.belvinex.tim.model.TIMToken;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.UUID;

import o00oooOo.o0OOOO0o_2;
import o00oooOo.oO0000O;
import o00oooOo.oO0000o0;

/**
 * Fetches a token and sends the bind request on its own thread, because fetchToken and the 500 ms
 * retry sleeps block.
 */
public class TIMChannelBindAccount extends Thread {
    public int mRetryCount = 0;
    public static final int MAX_FAIL_RETRY_COUNT = 3;

    private void requestToken() {
        String jsonStr = TIManager
                .getInstance()
                .getTokenFetcher()
                .fetchToken();

        // The count goes up before the result is checked. With a limit of 3, fetchToken runs at
        // most 3 times: attempts 1 and 2 retry, and the third failure reports TOKEN_ERROR.
        mRetryCount++;

        if (TextUtils.isEmpty(jsonStr)) {
            startRetryRequest();
            return;
        }

        oO0000O jsonObject = oO0000o0
                .OooO0o(jsonStr)
                .OooOOoo();

        o0OOOO0o_2 gson = new o0OOOO0o_2();
        // A null token from the "data" field is retried the same way as an empty response.
        TIMToken tokenBean = gson.OooOOO0(jsonObject.OoooOOo("data"), TIMToken.class);
        if (null == tokenBean) {
            startRetryRequest();
            return;
        }

        sendBind(tokenBean);
    }

    private void sendBind(TIMToken tokenBean) {
        try {
            TIMSendBindUser message = new TIMSendBindUser();
            // App id and account come from the client when one is set, otherwise from the token.
            message.setAppId(TIManager.getInstance().getImClient() == null
                    ? tokenBean.getAppId()
                    : TIManager.getInstance().getImClient().getAppId());
            message.setAppAccount(TIManager.getInstance().getImClient() == null
                    ? tokenBean.getAppAccount()
                    : TIManager.getInstance().getImClient().getAppAccount());
            message.setImUserId(tokenBean.getImUserId());
            message.setToken(tokenBean.getToken());
            message.setExpTime(tokenBean.getExpTime());
            message.setSsoCode(tokenBean.getSsoCode());
            // msgId and deviceId are new random UUIDs on every bind.
            message.setMsgId(UUID.randomUUID().toString());
            message.setDeviceId(UUID.randomUUID().toString());
            message.setDeviceName(o0OO00O_2.OooOO0O());
            message.setOsVersion(o0OO00O_2.OooOOO0());
            message.setPackageName(OooO0o_2.OooOO0o());
            message.setLanguage(o0000_2.OooOOO0().getLanguage() + "-" + o0000_2.OooOOO0().getCountry());
            // A null write result is reported as LOGIN_ERROR.
            if (null == TIMChannelManager.getInstance().writeAndFlush(message.getProtoSendBody())) {
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGIN_ERROR));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRetryRequest() {
        try {
            if (mRetryCount < MAX_FAIL_RETRY_COUNT) {
                sleep(500);
                requestToken();
            } else {
                //token获取失败处理
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_ERROR));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        if (null == TIManager.getInstance().getTokenFetcher()) {
            //token获取实现为空处理
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_FETCHER_ERROR));
            return;
        }
        // Reset so that every run gets the full retry budget.
        mRetryCount = 0;
        requestToken();
    }
}
