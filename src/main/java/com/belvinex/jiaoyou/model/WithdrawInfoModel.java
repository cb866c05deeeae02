package com.belvinex.jiaoyou.model;

public class WithdrawInfoModel {

    /**
     * Withdrawal bounds are whole-number ints.
     */
    public String alipayUserid; //支付宝id
    public int minWithdrawMoney;  //最小提现金额
    public int maxWithdrawMoney;  //最大提现金额
    public String withdrawTips;   //提现提示
}
