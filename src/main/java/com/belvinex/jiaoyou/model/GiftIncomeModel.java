/*
 * One row of a mixed income and withdrawal list, typed for a multi-type adapter.
 */
package com.belvinex.jiaoyou.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 收入、提现多布局model
 */
public class GiftIncomeModel implements MultiItemEntity {

    //子布局
    public static final int GIFT_INCOME = 0;
    public static final int WITHDRAW = 1;

    /**
     * id : 29
     * money : 10
     * remark : 测试说明
     * createTime : 1592625396000
     */

    public int id;
    public UsersBasicModel users;
    public double money;
    public String remark;
    public long createTime;

    @Override
    public int getItemType() {
        // Row type depends only on id. Any id above 0 is gift income, and 0 or a negative id is
        // shown as a withdrawal.
        return id > 0 ? GIFT_INCOME : WITHDRAW;
    }
}
