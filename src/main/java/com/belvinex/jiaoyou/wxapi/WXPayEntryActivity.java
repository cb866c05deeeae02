/*
 * Receives the result of a WeChat payment, passes it to the rest of the app over EventBus, and
 * then closes. A fresh launch and a reused instance both hand their intent to the shared IWXAPI
 * from WxApiHolder, which calls back onReq or onResp on this activity. If the holder has no API,
 * the intent is not handled.
 */
package com.belvinex.jiaoyou.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import event.PayRespHolder;

import org.greenrobot.eventbus.EventBus;

import app.config4.WxApiHolder;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI wxApi = WxApiHolder.getInstance().getCustomWxApi();
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent instead of the one
        // that first launched the activity.
        this.setIntent(intent);
        IWXAPI wxApi = WxApiHolder.getInstance().getCustomWxApi();
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            switch (resp.getType()) {
                // Only pay responses are posted, wrapped in PayRespHolder. Any other response type
                // is ignored, and the activity still finishes.
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    EventBus.getDefault().post(new PayRespHolder((PayResp) resp));
                    break;
            }
            finish();

        } catch (Exception e) {
            e.printStackTrace();
            // If the cast or the post throws, the trace is printed and the activity still closes.
            finish();
        }
    }

}
