/*
 * Holds a user entry for recommendation lists: profile fields, hometown models, tags, membership
 * and online state, last login time and offline text.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class UsersRecommendModel {

    public int uid;
    public String nickname;
    public int sex;
    public long birthday;
    public ProvinceModel hometownProvince;
    public CityModel hometownCity;
    public String signature;//用户签名
    public String avatarUrl; //头像
    public List<UsersTagModel> usersTags;//用户标签列表
    public int utype; // 用户类型
    public boolean isMember;
    public boolean isOnline;
    /**
     * The boxed Long can be null, so code reading it must check before unboxing.
     */
    public Long lastLoginTime;
    public String offlineContent;

}
