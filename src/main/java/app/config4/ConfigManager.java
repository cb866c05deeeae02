/*
 * Keeps the app's base ConfigModel in a static field and in the disk cache under "config.json",
 * with its save time in preferences. refreshConfig loads any cached copy first. It then fetches
 * from the network when the cache is empty or more than 10 minutes old. The fetch result reaches
 * saveConfig through ConfigFetcher.onPostExecute, and failed fetches are not retried here.
 */
package app.config4;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.ConfigModel;
import com.belvinex.jiaoyou.net.AppConfigRequest;

import app.login.PreferenceUtils;

import com.google.gson.Gson;

/**
 * 应用基础配置
 */

public class ConfigManager {
    public static ConfigModel config;
    public static ConfigManager instance;
    public static void handleConfigResult(ConfigManager manager, ConfigModel config) {
        manager.saveConfig(config);
    }
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * Never returns null: with no copy in memory or the cache, it stores and returns an empty
     * ConfigModel, which a later setConfig replaces.
     */
    public ConfigModel getConfig() {
        if(config==null){
            loadConfigFromCache();
            if(config==null){
                config = new ConfigModel();
            }
        }
        return config;
    }
    /**
     * 加载配置信息
     */
    public void refreshConfig() {
        try {
            String config = CacheDiskUtils.getInstance().getString("config.json");
            // 本地缓存
            if(!TextUtils.isEmpty(config)) {
                // The cache is loaded even when a fetch follows, so callers have the old values
                // while the request is in flight.
                loadConfigFromCache();
            }
            // 网络
            long config_syn_time = PreferenceUtils.getLong2(MyApplication.getContext(), "config_syn_time");
            // 10分钟同步一次
            boolean isUpdate = (System.currentTimeMillis() - config_syn_time) > 1000 * 60 * 10;
            // The threshold is 600000 ms; for example, a save 11 minutes ago (660000 ms) triggers
            // a fetch, while a save 5 minutes ago with a cache present does not.
            if(isUpdate || TextUtils.isEmpty(config)) {
                ConfigFetcher fetcher = new ConfigFetcher();
                fetcher.request();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 保存数据
    public final void saveConfig(ConfigModel config) {
        if(config == null) {
            return;
        }
        try {
            // The timestamp and cache are written before memory; if either throws, setConfig is
            // skipped and the old in-memory config remains.
            PreferenceUtils.putLong2(MyApplication.getContext(), "config_syn_time", System.currentTimeMillis());
            CacheDiskUtils.getInstance().put("config.json", new Gson().toJson(config));
            setConfig(config);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 本地缓存
    public final void loadConfigFromCache() {
        try {
            String config = CacheDiskUtils.getInstance().getString("config.json");
            if(!TextUtils.isEmpty(config)) {
                setConfig(new Gson().fromJson(config,ConfigModel.class));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 设置数据
    public final void setConfig(ConfigModel config) {
        if(config != null) {
            this.config = config;
        }
    }

    /**
     * Only the success callback is overridden, so error handling is whatever AppConfigRequest
     * does.
     */
    public class ConfigFetcher extends AppConfigRequest {
        @Override
        public void onPostExecute(ConfigModel config) {
            handleConfigResult(ConfigManager.this, config);
        }
    }
}
