/*
 * One payment method offered at checkout: its code and name, logo, whether it is preselected,
 * display colors, a price with a discount amount, and description and tag text. It is Parcelable,
 * so it can be carried inside a PayModel's list. The Parcel constructor and writeToParcel exchange
 * the eleven fields in declared order.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付列表
 */
public class PayMethodModel implements Parcelable {

    /**
     * id : 2
     * payCode : WXPAY
     * payName : 微信支付
     * defaultSelect : false
     */

    public int id;
    public String payCode;
    public String payName;
    public String logoUrl;
    public boolean defaultSelect;
    public String descColor;
    public String descTagColor;
    public double price;
    public double lessPrice;
    public String desc;
    public String tagDesc;

    public PayMethodModel(Parcel in) {
        this.id = in.readInt();
        this.payCode = in.readString();
        this.payName = in.readString();
        this.logoUrl = in.readString();
        // defaultSelect travels as a byte. writeToParcel stores 1 or 0, and any non-zero byte is
        // read as true.
        this.defaultSelect = in.readByte() != 0;
        this.descColor = in.readString();
        this.descTagColor = in.readString();
        // price and lessPrice are both doubles, so swapping their read order would raise no error
        // at runtime but would exchange their values.
        this.price = in.readDouble();
        this.lessPrice = in.readDouble();
        this.desc = in.readString();
        this.tagDesc = in.readString();
    }

    public static final Creator<PayMethodModel> CREATOR = new Creator<PayMethodModel>() {
        @Override
        public PayMethodModel createFromParcel(Parcel in) {
            return new PayMethodModel(in);
        }

        @Override
        public PayMethodModel[] newArray(int size) {
            return new PayMethodModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.payCode);
        dest.writeString(this.payName);
        dest.writeString(this.logoUrl);
        dest.writeByte((byte) (this.defaultSelect ? 1 : 0));
        dest.writeString(this.descColor);
        dest.writeString(this.descTagColor);
        dest.writeDouble(this.price);
        dest.writeDouble(this.lessPrice);
        dest.writeString(this.desc);
        dest.writeString(this.tagDesc);
    }
}
