/*
 * Carries a WeChat user's profile together with its access and refresh tokens, and can be passed
 * through a Parcel. The Parcel constructor and writeToParcel follow the same sequence: openid,
 * nickname, sex, birthday, headimgurl, unionid, access_token, refresh_token, expires_in. The order
 * in which the fields are declared below does not matter, but the order of these reads and writes
 * does. CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WechatUserInfoModel implements Parcelable{
    public WechatUserInfoModel(Parcel in){
        openid = in.readString();
        nickname = in.readString();
        sex = in.readInt();
        // birthday is the one long in the sequence, placed between sex and headimgurl on both
        // sides.
        birthday=in.readLong();
        headimgurl = in.readString();
        unionid = in.readString();
        access_token = in.readString();
        refresh_token = in.readString();
        expires_in = in.readInt();
    }

    public static final Parcelable.Creator<WechatUserInfoModel> CREATOR = new Creator<WechatUserInfoModel>() {
        @Override
        public WechatUserInfoModel createFromParcel(Parcel parcel) {
            return new WechatUserInfoModel(parcel);
        }

        @Override
        public WechatUserInfoModel[] newArray(int i) {
            return new WechatUserInfoModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(openid);
        parcel.writeString(nickname);
        parcel.writeInt(sex);
        parcel.writeLong(birthday);
        parcel.writeString(headimgurl);
        parcel.writeString(unionid);
        // access_token is written after unionid here even though it is declared before it, and the
        // constructor reads it in this same position.
        parcel.writeString(access_token);
        parcel.writeString(refresh_token);
        // expires_in is the last value and is an int, so it must also be read last with readInt.
        parcel.writeInt(expires_in);
    }

    public String openid;   //微信用户唯一标识

    public String nickname;   //微信昵称

    public int sex; //微信性别

    public long birthday;


    public String headimgurl;   //微信头像

    public String access_token; //微信
    public String unionid;
    public String refresh_token;
    public int expires_in;  //access_token超时时间
}
