/*
 * Holds a province with its id, name, code and list of CityModel entries, and can be passed
 * through a Parcel together with that nested list. The Parcel constructor and writeToParcel must
 * keep the same order: id, name, code, then the list.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceModel implements Parcelable {
    public ProvinceModel(Parcel in){
        id = in.readInt();
        name = in.readString();
        code = in.readString();
        // Rebuilds each city with CityModel.CREATOR; a null list written by writeTypedList comes
        // back as null, not as an empty list.
        cities = in.createTypedArrayList(CityModel.CREATOR);
    }

    public static final Parcelable.Creator<ProvinceModel> CREATOR = new Parcelable.Creator<ProvinceModel>() {
        public ProvinceModel createFromParcel(Parcel in) {
            return new ProvinceModel(in);
        }

        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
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
        parcel.writeString(code);
        parcel.writeTypedList(cities);
    }

    public int id;
    public String name;
    public String code;
    public List<CityModel> cities;
}
