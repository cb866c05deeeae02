/*
 * Holds a tag category, made up of an id, a name and its list of UsersTagModel entries, and can be
 * passed through a Parcel along with that nested list. The Parcel constructor and writeToParcel
 * share the order id, name, then list. CREATOR is the entry point Android uses to rebuild it.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UsersTagCategoryModel implements Parcelable {

    public UsersTagCategoryModel(Parcel in){
        id = in.readInt();
        name = in.readString();
        // Each tag is rebuilt through UsersTagModel.CREATOR, and a list written as null reads back
        // as null.
        usersTags = in.createTypedArrayList(UsersTagModel.CREATOR);
    }

    public static final Parcelable.Creator<UsersTagCategoryModel> CREATOR = new Creator<UsersTagCategoryModel>() {
        @Override
        public UsersTagCategoryModel createFromParcel(Parcel parcel) {
            return new UsersTagCategoryModel(parcel);
        }

        @Override
        public UsersTagCategoryModel[] newArray(int i) {
            return new UsersTagCategoryModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeTypedList(usersTags);
    }

    public int id;
    public String name;
    public List<UsersTagModel> usersTags;
}
