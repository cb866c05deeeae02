/*
 * Carries a user's basic profile (uid, sex, nickname, utype, avatar URL, birthday and member flag)
 * and can be passed through a Parcel. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them. CREATOR is the entry point Android uses to rebuild an instance or an
 * array. The only constructor takes a Parcel.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UsersBasicModel implements Parcelable {
    public UsersBasicModel(Parcel in){
        uid = in.readInt();
        sex = in.readInt();
        nickname = in.readString();
        utype = in.readInt();
        avatarUrl = in.readString();
        // birthday travels as a long, so it needs readLong here and writeLong there; a readInt
        // would shift every later field.
        birthday = in.readLong();
        // Parcel has no boolean read here, so the flag is stored as one byte, and any nonzero byte
        // becomes true.
        isMember = in.readByte()!=0;
    }

    public static final Parcelable.Creator<UsersBasicModel> CREATOR = new Creator<UsersBasicModel>() {
        @Override
        public UsersBasicModel createFromParcel(Parcel parcel) {
            return new UsersBasicModel(parcel);
        }

        @Override
        public UsersBasicModel[] newArray(int i) {
            return new UsersBasicModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(uid);
        parcel.writeInt(sex);
        parcel.writeString(nickname);
        parcel.writeInt(utype);
        parcel.writeString(avatarUrl);
        parcel.writeLong(birthday);
        // Writes 1 for true and 0 for false, which the constructor maps back with !=0.
        parcel.writeByte((byte) (isMember?1:0));
    }

    public int uid;
    public int sex;
    public String nickname;
    public int utype;
    public String avatarUrl;
    public long birthday;
    public boolean isMember;
}
