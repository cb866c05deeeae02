/*
 * One job category with a name, icon, sort sequence and its nested list of jobs, made Parcelable
 * together with those jobs.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 职业分类
 */
public class JobCategoryModel implements Parcelable {

    /**
     * id : 8
     * name : 游戏
     * sequence : 0
     */

    public int id;
    public String name;
    public String icon;
    public int sequence;
    public List<JobModel> jobs;

    public JobCategoryModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.sequence = in.readInt();
        // Builds a new ArrayList of JobModel through JobModel's creator. This only works if
        // writeTypedList wrote the list at the same position.
        this.jobs = in.createTypedArrayList(JobModel.CREATOR);
    }

    public static final Creator<JobCategoryModel> CREATOR = new Creator<JobCategoryModel>() {
        @Override
        public JobCategoryModel createFromParcel(Parcel in) {
            return new JobCategoryModel(in);
        }

        @Override
        public JobCategoryModel[] newArray(int size) {
            return new JobCategoryModel[size];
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
        dest.writeString(this.icon);
        dest.writeInt(this.sequence);
        // writeTypedList records the list size and then each element's fields. A null list is
        // written as a null marker and reads back as null.
        dest.writeTypedList(this.jobs);
    }
}
