package com.belvinex.jiaoyou.model;

/**
 * 请求头字段
 */
public class HeaderModel {

    public int appCodeVersion;// 100
    public String appVersion;// 1.0.0
    public int osVersionCode;// 设备系统版本号
    public String deviceId;//机器码
    public String sessionId;//用户会话标识 需要登录
    public String installId;// 安装Id
    public int appid;//平台号
    public int companyId;//渠道号
    public String utdid;
    public String uniqueId;

    public String miitMdidOAID; // 国内无GMS服务读取此字段
    public String miitMdidVAID; // 国内无GMS服务读取此字段
    public String miitMdidAAID; // 国内无GMS服务读取此字段

    public String manufacturer;//设备供应商
    public String brand;//设备品牌
    public String deviceName;//设备名

    public LocationModel location;//上传位置信息

    //打点参数
    public long timestamp; //当前系统时间戳 秒
    public String platform; //android
    public int appVersionCode;// 100
    /**
     * Integer rather than int, so it can be null instead of defaulting to 0.
     */
    public Integer channel; // 0

}
