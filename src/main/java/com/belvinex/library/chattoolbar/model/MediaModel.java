/*
 * Gallery image entry that can be sent through a Parcel. Read and write both keep the order id,
 * path, selected, and selected is stored as a single byte, 1 or 0.
 */
package com.belvinex.library.chattoolbar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册中的一张图片
 */
public class MediaModel implements Parcelable {
    public long id;
    public String path;
    public boolean selected;

    /**
     * No-argument constructor for building entries in code; fields start as 0, null and false.
     */
    public MediaModel() {
    }

    protected MediaModel(Parcel in) {
        id = in.readLong();
        path = in.readString();
        // Any byte other than 0 reads back as selected.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
