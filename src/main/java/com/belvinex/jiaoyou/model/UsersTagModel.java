/*
 * Holds one user tag, made up of an id, a name, its category id and the isSel flag, and can be
 * passed through a Parcel. The Parcel constructor and writeToParcel share the order id, name,
 * tagCategoryId, then isSel. UsersTagCategoryModel rebuilds lists of these through CREATOR.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UsersTagModel implements Parcelable {

    public UsersTagModel(Parcel in){
        id = in.readInt();
        name = in.readString();
        tagCategoryId = in.readInt();
        // The boolean travels as one byte, and any nonzero value reads back as true.
        isSel = in.readByte()!=0;
    }

    public static final Parcelable.Creator<UsersTagModel> CREATOR = new Creator<UsersTagModel>() {
        @Override
        public UsersTagModel createFromParcel(Parcel parcel) {
            return new UsersTagModel(parcel);
        }

        @Override
        public UsersTagModel[] newArray(int i) {
            return new UsersTagModel[i];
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
        parcel.writeInt(tagCategoryId);
        // Writes isSel as 1 or 0 so it matches the !=0 check in the constructor.
        parcel.writeByte((byte) (isSel?1:0));
    }

    public int id;
    public String name;
    public int tagCategoryId;

    public boolean isSel;
}
