/*
 * Describes one gift offered in the gift store, with image, name, integer price and a tag with its
 * type. It is Parcelable, so it can be written to a Parcel and rebuilt from one.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼物商城model
 */
public class GiftStoreModel implements Parcelable {
    /**
     * id : 4
     * name : 巧克力
     * price : 10
     * tagType : 0
     * tag : 限时特惠
     */

    public int id;
    public String img;
    public String name;
    public int price;
    public int tagType;
    public String tag;

    /**
     * Reads fields in the exact order that writeToParcel writes them: id, img, name, price,
     * tagType, tag. Any mismatch shifts values between fields of the same type.
     */
    public GiftStoreModel(Parcel in) {
        this.id = in.readInt();
        this.img = in.readString();
        this.name = in.readString();
        this.price = in.readInt();
        this.tagType = in.readInt();
        this.tag = in.readString();
    }

    public static final Creator<GiftStoreModel> CREATOR = new Creator<GiftStoreModel>() {
        @Override
        public GiftStoreModel createFromParcel(Parcel in) {
            return new GiftStoreModel(in);
        }

        @Override
        public GiftStoreModel[] newArray(int size) {
            return new GiftStoreModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        dest.writeInt(this.tagType);
        dest.writeString(this.tag);
    }
}
