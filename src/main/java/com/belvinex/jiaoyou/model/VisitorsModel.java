/*
 * Holds one visitor record: the record id and creation time, plus the visitor's uid, profile
 * fields and membership flag.
 */
package com.belvinex.jiaoyou.model;

public class VisitorsModel {
    public int id;
    public int uid;
    public int sex;
    public boolean isMember;
    public String nickname;
    public String avatarUrl;
    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 这句话
     */
    public String signature;

    public long birthday;//生日
    public int utype; // 用户类型
}
