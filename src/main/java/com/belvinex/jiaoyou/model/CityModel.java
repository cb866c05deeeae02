/*
 * City entry that can be passed between Android components as a Parcelable. The constructor reads
 * id, name and code in exactly the order writeToParcel writes them, so the two must change
 * together or the fields shift.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 城市
 */
public class CityModel implements Parcelable {
    public int id;
    public String name;
    public String code;

    /**
     * The only constructor takes a Parcel; CREATOR calls it when Android rebuilds the object.
     */
    public CityModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
    }

    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel in) {
            return new CityModel(in);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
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
        dest.writeString(code);
    }
}
