/*
 * Holds a resolved location: place names from country down to street, region codes, coordinates, a
 * result type and a timestamp, made Parcelable. The no-argument constructor lets callers fill
 * fields one by one. The Parcel constructor and writeToParcel exchange all twelve fields in one
 * fixed order.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationModel implements Parcelable {

    public String city;  //城市名
    public String province;  //省份名
    public String country;  //国家名
    public String district; //行政区名
    public String street; //街名
    public String address; //地址描述
    public String adcode; //区域码
    public String cityCode; // 城市编码

    public double longitude;  //经度
    public double latitude;  //纬度
    public int type;  // 获取位置的类型     1 成功  2失败
    public long time;  //请求位置的时间戳

    public LocationModel() {
    }

    public LocationModel(Parcel in) {
        city = in.readString();
        province = in.readString();
        country = in.readString();
        district = in.readString();
        street = in.readString();
        address = in.readString();
        adcode = in.readString();
        cityCode = in.readString();
        // Longitude is read before latitude, matching the write order. Swapping these two reads
        // would invert the coordinates.
        longitude = in.readDouble();
        latitude = in.readDouble();
        type = in.readInt();
        time = in.readLong();
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel in) {
            return new LocationModel(in);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(country);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeString(address);
        dest.writeString(adcode);
        dest.writeString(cityCode);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(type);
        // time is the last value written, so a new field must be appended at the same position
        // both here and in the Parcel constructor.
        dest.writeLong(time);
    }
}
