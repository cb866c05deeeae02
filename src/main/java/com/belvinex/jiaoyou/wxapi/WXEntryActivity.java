/*
 * Activity the WeChat SDK opens to deliver a result. Each intent is handed to the shared API
 * object, which calls onReq or onResp on this activity. An authorization response is posted on the
 * default EventBus as an AuthRespHolder, and the activity finishes after every response. If
 * handing the intent over throws, the activity finishes at once.
 */
package com.belvinex.jiaoyou.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import event.AuthRespHolder;

import org.greenrobot.eventbus.EventBus;

import app.config4.WxApiHolder;

/**
 * Receives the WeChat authorization result and posts it as an AuthRespHolder, then finishes.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            WxApiHolder.getInstance().getWxApi().handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is stored first so that a later getIntent returns the newest intent and not
        // the one that created the activity.
        this.setIntent(intent);
        try {
            WxApiHolder.getInstance().getWxApi().handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Requests that start in WeChat are ignored, and the activity is not finished here.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                EventBus.getDefault().post(new AuthRespHolder((SendAuth.Resp) resp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The activity finishes even when the response is not an authorization or posting it
        // failed.
        finish();
    }
}
