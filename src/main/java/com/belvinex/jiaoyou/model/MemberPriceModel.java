/*
 * Describes one membership purchase option: length in days, base price, per-payment-method
 * discounts and text, a default-selection flag, a sort sequence and an embedded payment
 * configuration. It is Parcelable, and its nested PayModel is written with writeParcelable. The
 * whole object, including that payment config and its list of payment methods, therefore
 * round-trips through one Parcel.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员商品价格
 */
public class MemberPriceModel implements Parcelable {

    /**
     * id : 1
     * days : 30
     * priceDesc : 普通价格描述
     * price : 68.00
     * preferential : 0
     * tagDesc : 优惠标签描述
     * defaultSel : true
     * productDesc : 会员商品价格描述
     */

    public int id;
    public int days;
    public double price;
    public double alipayLessPrice;  //支付宝优惠
    public double wxpayLessPrice;  //微信优惠
    public String preferential;
    public String tagDesc;
    public String productDesc;
    public String priceDesc;
    public String alipayDesc;
    public String wxpayDesc;
    public String alipayTagDesc;
    public String wxpayTagDesc;
    public boolean defaultSel;
    public int sequence;
    public PayModel payInfo;

    public MemberPriceModel(Parcel in) {
        this.id = in.readInt();
        this.days = in.readInt();
        this.price = in.readDouble();
        this.alipayLessPrice = in.readDouble();
        this.wxpayLessPrice = in.readDouble();
        this.preferential = in.readString();
        this.tagDesc = in.readString();
        this.productDesc = in.readString();
        this.priceDesc = in.readString();
        this.alipayDesc = in.readString();
        this.wxpayDesc = in.readString();
        this.alipayTagDesc = in.readString();
        this.wxpayTagDesc = in.readString();
        // defaultSel is stored as a byte, and any non-zero value reads back as true.
        this.defaultSel = in.readByte() != 0;
        this.sequence = in.readInt();
        // readParcelable needs a class loader that can find PayModel, so the one that loaded
        // PayModel is passed. A null payInfo written on the other side reads back as null.
        this.payInfo = in.readParcelable(PayModel.class.getClassLoader());
    }

    public static final Creator<MemberPriceModel> CREATOR = new Creator<MemberPriceModel>() {
        @Override
        public MemberPriceModel createFromParcel(Parcel in) {
            return new MemberPriceModel(in);
        }

        @Override
        public MemberPriceModel[] newArray(int size) {
            return new MemberPriceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.days);
        dest.writeDouble(this.price);
        dest.writeDouble(this.alipayLessPrice);
        dest.writeDouble(this.wxpayLessPrice);
        dest.writeString(this.preferential);
        dest.writeString(this.tagDesc);
        dest.writeString(this.productDesc);
        dest.writeString(this.priceDesc);
        dest.writeString(this.alipayDesc);
        dest.writeString(this.wxpayDesc);
        dest.writeString(this.alipayTagDesc);
        dest.writeString(this.wxpayTagDesc);
        dest.writeByte((byte) (this.defaultSel ? 1 : 0));
        dest.writeInt(this.sequence);
        // Writes the payment config with the same flags, prefixed by its class name so that
        // readParcelable can locate its creator.
        dest.writeParcelable(this.payInfo, flags);
    }
}
