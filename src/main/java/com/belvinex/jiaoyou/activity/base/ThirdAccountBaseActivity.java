/*
 * Launches a WeChat authorization request tagged with a caller-supplied state, showing a loading
 * dialog and setting wechatAuthorizing while WeChat is in front. A failed send, an exception, or
 * the next onResume with the flag still set clears the flag and dismisses the dialog.
 */
package com.belvinex.jiaoyou.activity.base;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.config4.WxApiHolder;
import app.dialog.LoadingDialog;

/**
 * 第三方账号授权(微信)的基类. 授权结果由WXEntryActivity以AuthRespHolder发出, 子类收到与state相同的结果后
 * 把wechatAuthorizing置为false并关闭加载框
 */
public class ThirdAccountBaseActivity extends BaseActivity {

    public boolean wechatAuthorizing = false;

    /**
     * 拉起微信授权, state用于匹配本次授权的结果
     */
    public void requestWechatAuth(String state) {
        try {
            IWXAPI wxApi = WxApiHolder.getInstance().getWxApi();
            // Without WeChat installed it only shows a toast; neither the dialog nor the flag is
            // touched.
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.showLong("请先安装微信");
                return;
            }
            LoadingDialog.getInstance().show(this, R.string.dialog_request_submit);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            wechatAuthorizing = true;
            // A false return means WeChat was not launched, so the flag and dialog set just above
            // are undone.
            if (!wxApi.sendReq(req)) {
                wechatAuthorizing = false;
                LoadingDialog.getInstance().dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            wechatAuthorizing = false;
            LoadingDialog.getInstance().dismiss();
        }
    }

    /**
     * 从微信返回却没有授权结果时(例如直接返回), 关闭加载框
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wechatAuthorizing) {
            wechatAuthorizing = false;
            LoadingDialog.getInstance().dismiss();
        }
    }
}
