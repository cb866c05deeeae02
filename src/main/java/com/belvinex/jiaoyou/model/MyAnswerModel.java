/*
 * One answer the user wrote, with its text, its creation time and the question it answers as a
 * nested problem object, made Parcelable.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的回答
 */
public class MyAnswerModel implements Parcelable {

    /**
     * id : 33
     * myProblem : {"id":22,"content":"9岁男孩被100平脖子，妈妈崩溃不知如何应对他？","createTime":1594787853000,"sex":0}
     * content : 我是答案
     * createTime : 1595582472000
     */

    public int id;
    public MyProblemModel myProblem;
    public String content;
    public long createTime;

    /**
     * Empty constructor for code that fills the fields directly.
     */
    public MyAnswerModel() {
    }

    public MyAnswerModel(Parcel in) {
        this.id = in.readInt();
        // The nested question is rebuilt by its own creator, found through MyProblemModel's class
        // loader. It must sit at the same position that writeToParcel used.
        this.myProblem = in.readParcelable(MyProblemModel.class.getClassLoader());
        this.content = in.readString();
        this.createTime = in.readLong();
    }

    public static final Creator<MyAnswerModel> CREATOR = new Creator<MyAnswerModel>() {
        @Override
        public MyAnswerModel createFromParcel(Parcel in) {
            return new MyAnswerModel(in);
        }

        @Override
        public MyAnswerModel[] newArray(int size) {
            return new MyAnswerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeParcelable(this.myProblem, flags);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
    }
}
