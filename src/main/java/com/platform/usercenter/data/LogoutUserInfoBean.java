/*
 * Parcelable snapshot of account details for logout: country, masked mobile, masked email and
 * account name.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;

public class LogoutUserInfoBean implements Parcelable {
    public String country;
    public String mobile;
    public String email;
    public String accountName;

    /**
     * Leaves every field null; parse fills them in.
     */
    public LogoutUserInfoBean() {
    }

    /**
     * Copies the masked mobile and email, not the plain values. userProfileInfo must not be null,
     * because its getters are called directly.
     */
    public static LogoutUserInfoBean parse(UserProfileInfo userProfileInfo) {
        LogoutUserInfoBean tmp = new LogoutUserInfoBean();
        tmp.country = userProfileInfo.getCountry();
        tmp.mobile = userProfileInfo.getMaskedMobile();
        tmp.email = userProfileInfo.getMaskedEmail();
        tmp.accountName = userProfileInfo.getAccountName();
        return tmp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order country, mobile, email, accountName. The Parcel constructor reads
        // the same order, so both must change together.
        dest.writeString(this.country);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.accountName);
    }

    protected LogoutUserInfoBean(Parcel in) {
        this.country = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.accountName = in.readString();
    }

    public static final Parcelable.Creator<LogoutUserInfoBean> CREATOR = new Parcelable.Creator<LogoutUserInfoBean>() {
        @Override
        public LogoutUserInfoBean createFromParcel(Parcel source) {
            return new LogoutUserInfoBean(source);
        }

        @Override
        public LogoutUserInfoBean[] newArray(int size) {
            return new LogoutUserInfoBean[size];
        }
    };
}
