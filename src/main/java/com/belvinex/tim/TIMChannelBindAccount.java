/*
 * Fetches a login token on its own thread and sends it to the server as a bind-user message. run
 * checks that a token fetcher is registered, resets the retry count and calls requestToken.
 * requestToken parses the fetched JSON and either hands the token to sendBind or goes through
 * startRetryRequest, which sleeps and calls requestToken again. Failures are reported through
 * TIManager as an OFFLINE status with TOKEN_FETCHER_ERROR, TOKEN_ERROR or LOGIN_ERROR, depending
 * on the stage.
 */
package com.belvinex.tim;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.TIMSendBindUser;
import com.belvinex.tim.model.TIMToken;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class TIMChannelBindAccount extends Thread {
    /**
     * Counts token fetches in the current run. run resets it to zero, and requestToken increments
     * it before looking at the result, so it limits all fetches, not only the retries.
     */
    public int mRetryCount = 0;
    public static final int MAX_FAIL_RETRY_COUNT = 3;

    private void requestToken() {
        String jsonStr = TIManager
                .getInstance()
                .getTokenFetcher()
                .fetchToken();

        mRetryCount++;

        if (TextUtils.isEmpty(jsonStr)) {
            startRetryRequest();
            return;
        }

        TIMToken tokenBean;
        try {
            JsonObject jsonObject = JsonParser
                    .parseString(jsonStr)
                    .getAsJsonObject();

            Gson gson = new Gson();
            // Only the "data" member becomes the token. When "data" is missing, Gson gives null,
            // which is handled below like an empty response.
            tokenBean = gson.fromJson(jsonObject.get("data"), TIMToken.class);
        } catch (RuntimeException e) {
            // A response that is not a JSON object with a token object as "data" is retried the
            // same way as an empty response.
            startRetryRequest();
            return;
        }
        if (null == tokenBean) {
            startRetryRequest();
            return;
        }

        sendBind(tokenBean);
    }

    private void sendBind(TIMToken tokenBean) {
        try {
            TIMSendBindUser message = new TIMSendBindUser();
            // When a TIMClient is registered, its app id and app account take the place of the
            // ones in the token.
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
            // Both the message id and the device id are new random UUIDs on every bind, so the
            // device id differs on each reconnect.
            message.setMsgId(UUID.randomUUID().toString());
            message.setDeviceId(UUID.randomUUID().toString());
            message.setDeviceName(DeviceUtils.getModel());
            message.setOsVersion(DeviceUtils.getSDKVersionName());
            message.setPackageName(AppUtils.getAppPackageName());
            // Built as language-country from the system locale, so "en" and "US" give "en-US".
            message.setLanguage(LanguageUtils.getSystemLanguage().getLanguage() + "-" + LanguageUtils.getSystemLanguage().getCountry());
            // A null result from writeAndFlush, or any exception while building or sending, is
            // reported as LOGIN_ERROR.
            if (null == TIMChannelManager.getInstance().writeAndFlush(message.getProtoSendBody())) {
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGIN_ERROR));
            }
        } catch (Exception e) {
            e.printStackTrace();
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGIN_ERROR));
        }
    }

    private void startRetryRequest() {
        try {
            // With a limit of 3: the first fetch fails at count 1 and is retried, the second fails
            // at count 2 and is retried, and the third fails at count 3, where 3 < 3 is false, so
            // TOKEN_ERROR follows after three fetches. Each retry adds one level to the call
            // stack.
            if (mRetryCount < MAX_FAIL_RETRY_COUNT) {
                sleep(500);
                requestToken();
            } else {
                //token获取失败处理
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_ERROR));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Restores the interrupt flag before reporting, so later code on this thread still
            // sees the interrupt.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_ERROR));
        }
    }

    @Override
    public void run() {
        if (null == TIManager.getInstance().getTokenFetcher()) {
            //token获取实现为空处理
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_FETCHER_ERROR));
            return;
        }
        mRetryCount = 0;
        requestToken();
    }
}
