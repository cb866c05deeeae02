/*
 * Holds one emotional-status option as an id and a display name, and makes it Parcelable. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them: id first,
 * then name.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 情感状态
 */
public class EmotionModel implements Parcelable {

    /**
     * id : 1
     * name : 单身
     */
    public int id;
    public String name;
    public EmotionModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Parcel calls this creator to rebuild single instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<EmotionModel> CREATOR = new Creator<EmotionModel>() {
        @Override
        public EmotionModel createFromParcel(Parcel in) {
            return new EmotionModel(in);
        }

        @Override
        public EmotionModel[] newArray(int size) {
            return new EmotionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }
}
