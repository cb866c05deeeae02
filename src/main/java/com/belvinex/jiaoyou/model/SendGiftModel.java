/*
 * Holds the outcome of sending a gift, with a result code, a balance and a price, as plain public
 * int fields.
 */
package com.belvinex.jiaoyou.model;

public class SendGiftModel {
    /*
     * 钱包余额
     */
    public int balance;

    /**
     * 结果码
     */
    public int code;
    public int price;
}
