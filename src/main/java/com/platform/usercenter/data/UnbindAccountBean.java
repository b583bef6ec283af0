package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * An account already holding the number or address being registered: who it is (name, avatar,
 * registration time) and where to release it, with the register request's own values.
 */
@Keep
public class UnbindAccountBean implements Parcelable {
    public String mobile;
    public String countryCallingCode;
    public String processToken;
    public String accountName;
    private String userName;
    /** When the account was registered, in epoch milliseconds. */
    private long registerTime;
    private String avatar;
    private String redirectUrl;

    public UnbindAccountBean() {
    }

    protected UnbindAccountBean(Parcel in) {
        mobile = in.readString();
        countryCallingCode = in.readString();
        processToken = in.readString();
        accountName = in.readString();
        userName = in.readString();
        registerTime = in.readLong();
        avatar = in.readString();
        redirectUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(countryCallingCode);
        dest.writeString(processToken);
        dest.writeString(accountName);
        dest.writeString(userName);
        dest.writeLong(registerTime);
        dest.writeString(avatar);
        dest.writeString(redirectUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnbindAccountBean> CREATOR = new Creator<UnbindAccountBean>() {
        @Override
        public UnbindAccountBean createFromParcel(Parcel in) {
            return new UnbindAccountBean(in);
        }

        @Override
        public UnbindAccountBean[] newArray(int size) {
            return new UnbindAccountBean[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
