package com.belvinex.jiaoyou.model;

/**
 * 赠送or收到的 礼物记录
 */
public class GiftRecordModel {

    /**
     * id : 26
     * giftId : 4
     * giftName : 巧克力
     * price : 10
     * createTime : 1595478816000
     */

    public int id;
    public String sn;
    public int giftId;
    public String giftName;
    public String giftImg;
    public int price;
    /**
     * Not Parcelable; price is a whole int here, and users is null until assigned.
     */
    public UsersBasicModel users;
    public long createTime;
}
