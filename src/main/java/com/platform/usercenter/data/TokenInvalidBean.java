/*
 * Immutable Parcelable carrying four flags (verification, open find phone, logout and clean), set
 * once by the constructor or read back from a Parcel.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenInvalidBean implements Parcelable {
    public TokenInvalidBean(boolean verification,
                            boolean isOpenFindPhone,
                            boolean isLogout,
                            boolean isClean) {
        this.mVerification = verification;
        this.mIsOpenFindPhone = isOpenFindPhone;
        this.mIsLogout = isLogout;
        this.mIsClean = isClean;
    }

    public final boolean mVerification;
    public final boolean mIsOpenFindPhone;
    public final boolean mIsLogout;
    public final boolean mIsClean;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean travels as one byte, 1 or 0, in constructor order. The Parcel constructor
        // must read them in this same order.
        dest.writeByte(this.mVerification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsOpenFindPhone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsLogout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsClean ? (byte) 1 : (byte) 0);
    }

    protected TokenInvalidBean(Parcel in) {
        // Any nonzero byte reads as true, so only 0 means false.
        this.mVerification = in.readByte() != 0;
        this.mIsOpenFindPhone = in.readByte() != 0;
        this.mIsLogout = in.readByte() != 0;
        this.mIsClean = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<TokenInvalidBean> CREATOR = new Parcelable.Creator<TokenInvalidBean>() {
        @Override
        public TokenInvalidBean createFromParcel(Parcel source) {
            return new TokenInvalidBean(source);
        }

        @Override
        public TokenInvalidBean[] newArray(int size) {
            return new TokenInvalidBean[size];
        }
    };
}
