/*
 * Sets up app-wide services at process start and keeps a static reference to the Application for
 * code that has no Context. onCreate always installs the utilities, the image loader and emoji
 * support. Setup that reaches the network waits in initAfterPrivacyAgreed until the stored consent
 * flag is true. registerPush reads the vendor keys from AppConfigManager, so those keys have to be
 * loaded before it runs.
 */
package com.belvinex.jiaoyou;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.vanniktech.emoji.EmojiManager;
import com.belvinex.jiaoyou.push.huawei.HuaWeiRegister;
import com.belvinex.jiaoyou.push.oppo.OppoRegister;
import com.belvinex.jiaoyou.push.vivo.VivoRegister;
import com.belvinex.jiaoyou.push.xiaomi.MiPushRegistar;

import app.config4.AppConfigManager;
import app.emoji.EmojiProvider;
import app.config4.ConfigManager;
import app.config4.OssClientHolder;
import app.config4.ServerTimeManager;
import app.image.ImageLoaderHolder;
import app.login.ImageLoaderImpl;
import app.login.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import payment.PayManager;

/**
 * 应用入口: 保存全局实例, 供各管理类在任何界面之前读取
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate. Before that, getInstance returns null and getContext throws
     * NullPointerException.
     */
    private static MyApplication instance;
    /**
     * The flag is set before the try block, so if a step throws, a later call does not retry the
     * setup.
     */
    private boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        ImageLoaderHolder.getInstance().setLoader(new ImageLoaderImpl());
        EmojiManager.install(new EmojiProvider());
        // 已同意过隐私协议时, 启动即初始化; 首次启动由LauncherActivity在同意后调用
        if (PreferenceUtils.getBoolean2(this, "is_agree_privacy", false)) {
            initAfterPrivacyAgreed();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 同意隐私协议后的初始化: 应用配置、服务器时间、OSS与厂商推送. 只执行一次
     */
    public void initAfterPrivacyAgreed() {
        if (initialized) {
            return;
        }
        initialized = true;
        // A throwing step skips every step after it, including the EventBus registration, and only
        // the stack trace is printed.
        try {
            AppConfigManager.getInstance().refreshAppInfo();
            ConfigManager.getInstance().refreshConfig();
            OssClientHolder.getInstance().init();
            ServerTimeManager.getInstance().startSyncLoop();
            // 微信支付结果由WXPayEntryActivity发出, 交给PayManager查询订单
            if (!EventBus.getDefault().isRegistered(PayManager.getInstance())) {
                EventBus.getDefault().register(PayManager.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 厂商推送注册: 需要应用信息中的各厂商key, 由AppConfigManager在应用信息到达(网络或本地)后调用
     */
    public void registerPush() {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        HuaWeiRegister.register(this, appConfig.getHuaweiAppId());
        MiPushRegistar.register(this, appConfig.getMiAppId(), appConfig.getMiAppKey());
        OppoRegister.register(this, appConfig.getOppoAppKey(), appConfig.getOppoAppSecret());
        VivoRegister.register(this, appConfig.getVpushAppId(), appConfig.getVpushAppKey());
    }
}
