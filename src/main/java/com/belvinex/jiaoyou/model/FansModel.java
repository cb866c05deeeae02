/*
 * Carries one follower entry with profile fields such as nickname, sex, birthday, avatar and
 * follow/member flags, and makes it Parcelable. The Parcel constructor and writeToParcel must list
 * the fields in exactly the same sequence, and that sequence differs from declaration order: sex
 * comes before nickname, and birthday before createTime.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我关注的粉丝
 */
public class FansModel implements Parcelable {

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

    /**
     * No-argument constructor that leaves every field at its default, for code that sets the
     * fields directly.
     */
    public FansModel() {
    }

    public FansModel(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readInt();
        this.sex = in.readInt();
        this.nickname = in.readString();
        this.utype = in.readInt();
        this.avatarUrl = in.readString();
        this.birthday = in.readLong();
        this.createTime = in.readLong();
        // Booleans travel as one byte: writeToParcel stores 1 or 0, and any non-zero byte reads
        // back as true.
        this.isFollow = in.readByte() != 0;
        this.signature = in.readString();
        this.isMember = in.readByte() != 0;
    }

    public static final Creator<FansModel> CREATOR = new Creator<FansModel>() {
        @Override
        public FansModel createFromParcel(Parcel in) {
            return new FansModel(in);
        }

        @Override
        public FansModel[] newArray(int size) {
            return new FansModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.uid);
        dest.writeInt(this.sex);
        dest.writeString(this.nickname);
        dest.writeInt(this.utype);
        dest.writeString(this.avatarUrl);
        dest.writeLong(this.birthday);
        dest.writeLong(this.createTime);
        dest.writeByte((byte) (this.isFollow ? 1 : 0));
        dest.writeString(this.signature);
        dest.writeByte((byte) (this.isMember ? 1 : 0));
    }
}
