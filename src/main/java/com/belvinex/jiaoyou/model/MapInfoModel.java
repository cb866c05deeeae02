/*
 * Holds a date location picked on a map: coordinates plus an address and a title, made Parcelable.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 约会地址
 */
public class MapInfoModel implements Parcelable {

    public double latitude;      //纬度
    public double longitude;    //经度

    public String address;    // 地址地名
    public String title;    // 地点详细

    /**
     * Empty constructor for callers that set the fields directly.
     */
    public MapInfoModel() {
    }

    /**
     * Read order is latitude, longitude, title, address. For the two strings this differs from
     * declaration order, but it matches writeToParcel and must stay that way.
     */
    public MapInfoModel(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.title = in.readString();
        this.address = in.readString();
    }

    public static final Creator<MapInfoModel> CREATOR = new Creator<MapInfoModel>() {
        @Override
        public MapInfoModel createFromParcel(Parcel in) {
            return new MapInfoModel(in);
        }

        @Override
        public MapInfoModel[] newArray(int size) {
            return new MapInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.title);
        dest.writeString(this.address);
    }
}
