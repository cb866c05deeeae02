/*
 * Holds the user details that come back after login or registration: the session id, profile
 * fields, nested models for hometown, job, education and emotion, lists of pictures, tags, answers
 * and gift records, SSO bindings, the wallet, and account flags such as membership, freeze,
 * password and review state. All fields are public and unused ones keep Java defaults: null, 0 or
 * false.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

/**
 * 登陆注册成功后的用户信息
 */
public class UsersLoginModel {

    /**
     * sessionId is kept alongside the profile fields as a plain string in the same object.
     */
    public String sessionId;

    public int uid;
    public String phone;
    public String nickname;
    public int sex;
    public String frontCover; //封面照url
    public long birthday;
    public ProvinceModel hometownProvince;
    public CityModel hometownCity;
    public JobModel job;
    public EduModel edu;
    public EmotionModel emotion;
    public String signature;
    public List<PictureModel> pictures;//个人写真照片列表
    public String avatarUrl; //头像
    public List<UsersTagModel> usersTags;//用户标签列表
    public int utype; // 用户类型
    public boolean isMember;//是否是vip
    public long memberDeadline;//到期时间
    public List<MyAnswerModel> myAnswers;//用户答案列表
    public boolean isFreeze;
    public boolean isForciblySettingPwd;
    public UsersSsoModel sso;
    public WalletModel wallet;
    public List<GiftRecordModel> giftRecords;   //收到的礼物记录
    public boolean isToSettingPwd;  //是否去设置密码
    public int pwdLevel;  //用户密码安全等级
    public int visitorsUnreadNum;  //未读的访客记录数
    public int reviewStatus; //审核状态
}
