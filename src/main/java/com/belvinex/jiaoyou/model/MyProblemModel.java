/*
 * One question with its text, creation time and a sex value, made Parcelable so it can be nested
 * inside an answer or passed on its own.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyProblemModel implements Parcelable {

    /**
     * id : 22
     * content : 9岁男孩被100平脖子，妈妈崩溃不知如何应对他？
     * createTime : 1594787853000
     * sex : 0
     */

    public int id;
    public String content;
    public long createTime;
    public int sex;

    /**
     * Reads id, content, createTime and sex, mirroring writeToParcel. A change to one method needs
     * the same change to the other.
     */
    public MyProblemModel(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
        this.createTime = in.readLong();
        this.sex = in.readInt();
    }

    public static final Creator<MyProblemModel> CREATOR = new Creator<MyProblemModel>() {
        @Override
        public MyProblemModel createFromParcel(Parcel in) {
            return new MyProblemModel(in);
        }

        @Override
        public MyProblemModel[] newArray(int size) {
            return new MyProblemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeInt(this.sex);
    }
}
