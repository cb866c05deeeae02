/*
 * Plain holder of per-app ids and keys for third-party SDKs; it has no logic, so each string may
 * still be null.
 */
package com.belvinex.jiaoyou.model;

/**
 * 应用的第三方平台参数
 */
public class AppInfoModel {
    public String wxAppid;
    public String umengAppkey;
    public String miAppid;
    public String miAppkey;
    public String huaweiAppid;
    public String oppoAppkey;
    public String oppoAppsecret;
    public String vpushAppkey;
    public String vpushAppid;
}
