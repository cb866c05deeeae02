package com.belvinex.jiaoyou.model;

/**
 * 查询支付结果
 */
public class PayQueryModel {

    /**
     * orderSn : 1592529231403
     * orderStatus : 1
     * isComplete : false
     */

    public String orderSn;
    public int orderStatus;
    /**
     * Not Parcelable; orderStatus is a raw int with no constants defined here.
     */
    public boolean isComplete;
}
