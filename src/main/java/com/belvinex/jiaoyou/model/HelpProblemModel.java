/*
 * One common help-center question with its answer and owning category id, made Parcelable so it
 * can be rebuilt from a Parcel.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 帮助中心-常见问题model
 */
public class HelpProblemModel implements Parcelable {

    /**
     * id : 65
     * title : 找对象常见问题
     * answer : 找对象常见问题答案
     * categoryId : 2
     */
    public int id;
    public String title;
    public String answer;
    public int categoryId;

    /**
     * Reads id, title, answer and categoryId in the same order that writeToParcel writes them. A
     * change to one side needs the same change to the other.
     */
    public HelpProblemModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.answer = in.readString();
        this.categoryId = in.readInt();
    }

    /**
     * Parcel calls this creator to rebuild single instances and to allocate typed arrays.
     */
    public static final Creator<HelpProblemModel> CREATOR = new Creator<HelpProblemModel>() {
        @Override
        public HelpProblemModel createFromParcel(Parcel in) {
            return new HelpProblemModel(in);
        }

        @Override
        public HelpProblemModel[] newArray(int size) {
            return new HelpProblemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.answer);
        dest.writeInt(this.categoryId);
    }
}
