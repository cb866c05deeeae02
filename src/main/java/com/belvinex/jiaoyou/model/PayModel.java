/*
 * Payment configuration for one product: its id, price, name, the wallet balance and the list of
 * payment methods to choose from, made Parcelable along with that list.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 支付配置列表
 */
public class PayModel implements Parcelable {

    /**
     * productId : 1
     * price : 68.00
     * productName : 充值项目-产品名
     */

    public int productId;
    public double price;
    public String productName;
    public double walletBalance;
    public List<PayMethodModel> payConfigs;


    public PayModel(Parcel in) {
        this.productId = in.readInt();
        this.price = in.readDouble();
        this.productName = in.readString();
        this.walletBalance = in.readDouble();
        // Rebuilds the method list through PayMethodModel's creator. The list reads back as null
        // if a null list was written.
        this.payConfigs = in.createTypedArrayList(PayMethodModel.CREATOR);
    }

    public static final Creator<PayModel> CREATOR = new Creator<PayModel>() {
        @Override
        public PayModel createFromParcel(Parcel in) {
            return new PayModel(in);
        }

        @Override
        public PayModel[] newArray(int size) {
            return new PayModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.productId);
        dest.writeDouble(this.price);
        dest.writeString(this.productName);
        dest.writeDouble(this.walletBalance);
        // The list is written last, after walletBalance, matching where the constructor reads it.
        dest.writeTypedList(this.payConfigs);
    }
}
