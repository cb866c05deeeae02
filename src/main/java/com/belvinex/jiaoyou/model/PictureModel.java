/*
 * Describes an image by id, pixel size, path, file suffix and byte size, and makes it Parcelable.
 * form and size are private and are set by the full constructor or from a Parcel.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片
 */
public class PictureModel implements Parcelable {
    /**
     * id : 2
     * width : 691
     * height : 1024
     * form : jpg
     * size : 151021
     */

    public int id;
    public int width;    //文件图片宽度
    public int height;    //文件图片高度
    public String path; //文件路径
    private String form;    //文件后缀
    private int size;    //文件大小

    /**
     * Takes every field in declaration order, including the private form and size.
     */
    public PictureModel(int id, int width, int height, String path, String form, int size) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.path = path;
        this.form = form;
        this.size = size;
    }

    /**
     * Reads the fields in the order that writeToParcel writes them: id, width, height, path, form,
     * size.
     */
    public PictureModel(Parcel in) {
        this.id = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.path = in.readString();
        this.form = in.readString();
        this.size = in.readInt();
    }

    public static final Creator<PictureModel> CREATOR = new Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel in) {
            return new PictureModel(in);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.path);
        dest.writeString(this.form);
        dest.writeInt(this.size);
    }
}
