/*
 * Holds a full user profile as seen from another user's view, with nested location, job, education
 * and emotion models, lists of pictures, tags, answers and gifts, and online and login state, as
 * plain public fields.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class UsersModel {
    public int uid;
    public int juid;
    public String phone;
    public String nickname;
    public int sex;
    public long birthday;
    public ProvinceModel hometownProvince;
    public CityModel hometownCity;
    public CountryModel country;
    public JobModel job;
    public EduModel edu;
    public EmotionModel emotion;
    public String signature;
    public List<PictureModel> pictures;
    public String avatarUrl;
    public List<UsersTagModel> usersTags;
    public int utype; // 用户类型
    public List<MyAnswerModel> myAnswers;
    /**
     * The boxed Double can be null, unlike the primitive fields, which fall back to 0 or false.
     */
    public Double distance;
    public boolean isFreeze;
    public boolean isMember;
    public boolean isOnline;
    public String offlineContent;
    public long loginTime;
    public List<GiftRecordModel> giftRecords;   //收到的礼物记录
}
