/*
 * One entry of the followed-users list, with the same profile fields as the fan entry but no
 * Parcel support.
 */
package com.belvinex.jiaoyou.model;

/**
 * 我的关注列表model
 */
public class FollowModel {

    public int id;
    public int uid;
    public long createTime;
    public String nickname;
    public int sex;
    public int utype;
    public long birthday;
    public String avatarUrl;
    public boolean isFollow;
    public String signature;
    public boolean isMember;
}
