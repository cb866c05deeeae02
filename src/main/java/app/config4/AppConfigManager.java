/*
 * Fetches the app's remote configuration (keys and ids for WeChat, Umeng and several vendor push
 * services) and keeps the latest copy in a static field, in the disk cache under
 * "app_config.json", and with its save time in preferences. refreshAppInfo chooses between the
 * cache and the network. A successful fetch goes through AppConfigFetcher.onPostExecute into
 * saveAppInfo and then registerPush. A failure goes to scheduleRetry, which requests again after
 * 500 ms until retryCount reaches MAX_RETRY_COUNT. The getters read through getAppInfo, which
 * falls back to the cache when memory is empty and returns "" rather than null.
 */
package app.config4;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.AppInfoModel;
import com.belvinex.jiaoyou.net.AppConfigInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.login.PreferenceUtils;

import com.google.gson.Gson;

import okhttp3.Call;

/**
 * 应用信息配置管理工具类
 */

public class AppConfigManager {
    /**
     * Caps the total number of fetch requests, because retryCount also counts the first request
     * made from refreshAppInfo.
     */
    public static final int MAX_RETRY_COUNT = 5;
    /**
     * Incremented by every AppConfigFetcher.request call and compared in scheduleRetry; for
     * example, after the fifth request it is 5, so a fifth failure posts no further retry.
     */
    public int retryCount = 0;

    /**
     * Static, so every AppConfigManager instance reads and writes the same model; setAppInfo
     * ignores null, so it is not cleared that way.
     */
    public static AppInfoModel appInfo;
    public static AppConfigManager instance;
    /**
     * Saving first means the in-memory and cached model are already updated when registerPush
     * runs.
     */
    public static void handleAppConfigResult(AppConfigManager manager, AppInfoModel appInfo) {
        manager.saveAppInfo(appInfo);
        // 应用信息到达后注册厂商推送
        MyApplication.getInstance().registerPush();
    }
    // 处理请求失败回调
    public static void handleAppConfigError(AppConfigManager manager) {
        // Errors only schedule a retry; registerPush is not called on this path.
        manager.scheduleRetry();
    }
    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    /**
     * 请求应用信息
     */
    private void requestAppConfig() {
        // Each attempt uses a new fetcher, and its request() increments retryCount before sending.
        AppConfigFetcher fetcher = new AppConfigFetcher();
        fetcher.request();
    }

    /**
     * 获取微信AppId
     */
    public String getWxAppId() {
        // Same pattern in every getter: a missing model or an empty field both yield "", so
        // callers never receive null.
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().wxAppid)) {
            return getAppInfo().wxAppid;
        }
        return "";
    }
    /**
     * 获取友盟AppKey
     */
    public String getUmengAppKey() {
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().umengAppkey)) {
            return getAppInfo().umengAppkey;
        }
        return "";
    }
    /**
     * 获取小米AppId
     */
    public String getMiAppId() {
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().miAppid)) {
            return getAppInfo().miAppid;
        }
        return "";
    }
    /**
     * 获取小米AppKey
     */
    public String getMiAppKey() {
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().miAppkey)) {
            return getAppInfo().miAppkey;
        }
        return "";
    }
    /**
     * 获取华为AppId
     */
    public String getHuaweiAppId() {
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().huaweiAppid)) {
            return getAppInfo().huaweiAppid;
        }
        return "";
    }
    /**
     * 获取OPPO AppKey
     */
    public String getOppoAppKey() {
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().oppoAppkey)) {
            return getAppInfo().oppoAppkey;
        }
        return "";
    }
    /**
     * 获取OPPO AppSecret
     */
    public String getOppoAppSecret() {
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().oppoAppsecret)) {
            return getAppInfo().oppoAppsecret;
        }
        return "";
    }
    /**
     * 获取vpush AppKey
     */
    public String getVpushAppKey() {
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().vpushAppkey)) {
            return getAppInfo().vpushAppkey;
        }
        return "";
    }
    /**
     * 获取vpush AppId
     */
    public String getVpushAppId() {
        if(getAppInfo() != null && !TextUtils.isEmpty(getAppInfo().vpushAppid)) {
            return getAppInfo().vpushAppid;
        }
        return "";
    }


    /**
     * 获取应用信息
     */
    public AppInfoModel getAppInfo() {
        // Can still return null when memory is empty and the cache is empty or fails to parse.
        if(appInfo == null) {
            loadAppInfoFromCache();
        }
        return appInfo;
    }
    /**
     * 从缓存加载应用信息
     */
    public final void loadAppInfoFromCache() {
        // 从本地加载资源配置信息
        try {
            // Exceptions from reading or parsing are printed and swallowed, and appInfo stays
            // unchanged.
            String appConfig = CacheDiskUtils.getInstance().getString("app_config.json");
            if(!TextUtils.isEmpty(appConfig)) {
                AppInfoModel appInfo = new Gson().fromJson(appConfig,AppInfoModel.class);
                setAppInfo(appInfo);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inner (non-static) class, so the callbacks can pass the owning manager as
     * AppConfigManager.this.
     */
    public class AppConfigFetcher extends AppConfigInfoRequest {
        // 请求成功，保存数据
        @Override
        public void onPostExecute(AppInfoModel appInfo) {
            handleAppConfigResult(AppConfigManager.this,appInfo);
        }
        // 处理请求失败
        @Override
        public void onErrorResult(ErrorResult result) {
            handleAppConfigError(AppConfigManager.this);
        }
        @Override
        public Call request() {
            // Counted here rather than in the callbacks, so each attempt counts once whether it
            // succeeds or fails.
            retryCount++;
            return super.request();
        }
    }
    /**
     * 刷新应用配置信息
     */
    public void refreshAppInfo() {
        try {
            // Time of the last successful save, written by saveAppInfo. A network fetch happens
            // when it is more than 180000 ms (3 minutes) old; for example, a save 2 minutes ago
            // with a non-empty cache takes the cache path.
            long config_syn_time = PreferenceUtils.getLong2(MyApplication.getContext(), "app_config_info_syn_time");
            // 3分钟同步一次
            boolean isUpdate = (System.currentTimeMillis() - config_syn_time) > 1000 * 60 * 3;

            String appConfig = CacheDiskUtils.getInstance().getString("app_config.json");
            // An empty cache forces a network fetch regardless of age, since there is nothing
            // local to load.
            if(isUpdate || TextUtils.isEmpty(appConfig)) {
                // 网络 -》 本地
                AppConfigFetcher fetcher = new AppConfigFetcher();
                fetcher.request();
            }else {
                // 本地数据
                loadAppInfoFromCache();
                // On the cache path, push is registered immediately, the same as
                // handleAppConfigResult does after a fetch.
                MyApplication.getInstance().registerPush();
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 保存数据
    public final void saveAppInfo(AppInfoModel appInfo) {
        if(appInfo == null) {
            return;
        }
        try {
            // Memory is updated first, so the new values are visible even if the preference or
            // cache write below throws.
            setAppInfo(appInfo);
            // Stamping the time restarts the 3-minute window that refreshAppInfo checks.
            PreferenceUtils.putLong2(MyApplication.getContext(), "app_config_info_syn_time", System.currentTimeMillis());
            CacheDiskUtils.getInstance().put("app_config.json", new Gson().toJson(appInfo));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 设置应用信息
    public final void setAppInfo(AppInfoModel appInfo) {
        if(appInfo != null) {
            this.appInfo = appInfo;
        }
    }

    // 重试逻辑
    public final void scheduleRetry() {
        if (retryCount < MAX_RETRY_COUNT) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; requestAppConfig then starts a new fetch there.
            new Handler().postDelayed(this::requestAppConfig, 500);
        }
    }
}
