/*
 * Carries one point of interest (ids, area and city names, address, type, distance and
 * coordinates) as public fields, and can be passed through a Parcel. The Parcel constructor and
 * writeToParcel use one fixed field order, so the Parcel bytes come back as the same values.
 * CREATOR is the entry point Android uses to rebuild an instance or an array of them. The
 * no-argument constructor leaves every field at its default for code that fills the object
 * directly.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiModel implements Parcelable {
    public PoiModel(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel holds only
     * positions and no names. If one read is moved, every later field gets the wrong bytes, for
     * example a string read where the int distance was written.
     */
    public PoiModel(Parcel in){
        poiId = in.readString();
        adCode = in.readString();
        adName = in.readString();
        businessArea = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        // distance is the only int in the sequence, so it must stay between cityName and email on
        // both the read and the write side.
        distance = in.readInt();
        email = in.readString();
        postcode = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        snippet = in.readString();
        title = in.readString();
        typeCode = in.readString();
        typeDes = in.readString();
        // The two doubles come last, longitude before latitude, on both the read and the write
        // side.
        longitude = in.readDouble();
        latitude = in.readDouble();
    }

    public static final Parcelable.Creator<PoiModel> CREATOR = new Parcelable.Creator<PoiModel>() {
        public PoiModel createFromParcel(Parcel in) {
            return new PoiModel(in);
        }

        public PoiModel[] newArray(int size) {
            return new PoiModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any field added here must also be read in the same position in the Parcel constructor.
        parcel.writeString(poiId);
        parcel.writeString(adCode);
        parcel.writeString(adName);
        parcel.writeString(businessArea);
        parcel.writeString(cityCode);
        parcel.writeString(cityName);
        parcel.writeInt(distance);
        parcel.writeString(email);
        parcel.writeString(postcode);
        parcel.writeString(provinceCode);
        parcel.writeString(provinceName);
        parcel.writeString(snippet);
        parcel.writeString(title);
        parcel.writeString(typeCode);
        parcel.writeString(typeDes);
        parcel.writeDouble(longitude);
        parcel.writeDouble(latitude);
    }

    public String poiId; // POI的ID
    public String adCode; // 区域编码
    public String adName; // 区域名称
    public String businessArea; //所在商圈名称
    public String cityCode; // 城市编码
    public String cityName; // 城市名称
    public int distance;
    public String email;
    public String postcode;
    public String provinceCode; // 省份编码
    public String provinceName; // 省份名称
    public String snippet; // 地址
    public String title; // 名称
    public String typeCode; // POI类型
    public String typeDes; // POI类型

    public double longitude; // 经度
    public double latitude; // 纬度
}
