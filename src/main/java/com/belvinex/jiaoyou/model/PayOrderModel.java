package com.belvinex.jiaoyou.model;

/**
 * 支付成功获取基本信息
 */
public class PayOrderModel {

    /**
     * payPlatform : ALIPAY
     * orderSn : 1591069243037
     * payInfo : {}
     */

    public String payPlatform;
    public String orderSn;
    /**
     * payInfo is kept as a raw String and is not parsed into an object here.
     */
    public String payInfo;
}
