package com.belvinex.jiaoyou;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口: 保存全局实例, 供各管理类在任何界面之前读取
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 同意隐私协议后的初始化
     */
    public void initAfterPrivacyAgreed() {
    }
}
