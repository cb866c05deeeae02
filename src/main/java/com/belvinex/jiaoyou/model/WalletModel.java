/*
 * Holds wallet figures (balance, gift income and total, and coin count) together with membership
 * status and deadline.
 */
package com.belvinex.jiaoyou.model;

/**
 * 用户钱包信息模型
 */
public class WalletModel {
    /**
     * 钱包余额
     */
    public double walletBalance;
    public double giftIncome;
    public double giftIncomeTotal;

    /**
     * 金币余额
     */
    public int coinNum;

    public boolean isMember;

    public long memberDeadline;
}
