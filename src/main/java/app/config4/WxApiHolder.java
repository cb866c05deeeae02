/*
 * Keeps two IWXAPI handles: a default one created lazily from the configured app id, and a custom
 * one built on request for any app id.
 */
package app.config4;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvinex.jiaoyou.MyApplication;

public class WxApiHolder {

    public static WxApiHolder instance;

    public IWXAPI wxApi;

    public IWXAPI customWxApi;

    public static synchronized WxApiHolder getInstance() {
        if (instance == null) {
            instance = new WxApiHolder();
        }
        return instance;
    }

    public IWXAPI getWxApi() {
        // Created and registered once, so later changes to the configured app id are not picked
        // up.
        if (wxApi == null) {
            String appId = AppConfigManager.getInstance().getWxAppId();
            wxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId, false);
            wxApi.registerApp(appId);
        }
        return wxApi;
    }

    public IWXAPI getCustomWxApi() {
        return this.customWxApi;
    }

    /**
     * Each call replaces the previous custom handle. getCustomWxApi returns null until this has
     * run.
     */
    public IWXAPI createWxApi(String appId) {
        customWxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId, false);
        customWxApi.registerApp(appId);
        return customWxApi;
    }

}
