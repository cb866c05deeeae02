/*
 * Holds the push registration ids for several push services, along with flags for which vendor
 * channels are supported, whether notifications are on, and the phone manufacturer. All of these
 * are plain public fields, and any id left unset stays null.
 */
package com.belvinex.jiaoyou.model;

public class UsersPushTokenModel {
    public String xgpush;
    public String mipush;
    /**
     * 极光推送id
     */
    public String jpush;

    /**
     * 华为推送id
     */
    public String huaweipush;

    /**
     * 魅族推送id
     */
    public String meizupush;

    /**
     * 友盟推送id
     */
    public String umpush;

    /**
     * OPPO推送id
     */
    public String opush;

    /**
     * VIVO推送id
     */
    public String vivopush;

    /**
     * 个推推送id
     */
    public String getui;

    /**
     * 是否支持魅族推送id
     */
    public boolean isSupportMeizu;

    /**
     * 是否支持VIVO推送id
     */
    public boolean isSupportVivo;

    /**
     * 是否支持OPPO推送id
     */
    public boolean isSupportOppo;

    /**
     * 是否开启通知
     */
    public boolean notificationEnabled;

    /**
     * 手机厂商
     */
    public String manufacturer;

}
