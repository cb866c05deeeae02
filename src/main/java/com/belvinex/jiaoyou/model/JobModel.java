/*
 * Occupation option that can travel in a Parcel. The constructor reads id and then name, matching
 * the order writeToParcel uses, so both sides must change together.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 职业
 */
public class JobModel implements Parcelable {
    public int id;
    public String name;

    /**
     * The only constructor; CREATOR calls it to rebuild an instance from a Parcel.
     */
    public JobModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<JobModel> CREATOR = new Creator<JobModel>() {
        @Override
        public JobModel createFromParcel(Parcel in) {
            return new JobModel(in);
        }

        @Override
        public JobModel[] newArray(int size) {
            return new JobModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
