/*
 * Holds country code and phone number pairs, most recent first, capped at ten by add2First and
 * getAccountList. It can be restored from JSON through Gson and passed between components as an
 * Android Parcel. The list is written and read as a typed list of the nested AccountPhone values.
 * AccountPhone equality uses both fields, which is what makes re-adding an existing pair move it
 * to the front. getCallingCountryCodeOfPhoneNum looks up a number and returns the country code
 * stored with it.
 */
package com.platform.usercenter.support.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AccountPhoneList implements Parcelable {
    private final int MAX_COUNT = 10;

    private List<AccountPhone> mAccountList;

    /**
     * The given list is stored by reference and not copied, so the caller and this object share
     * it. The empty list assigned first is replaced at once.
     */
    public AccountPhoneList(List<AccountPhone> accountList) {
        this.mAccountList = CollectionUtils.newArrayList();
        this.mAccountList = accountList;
    }

    public AccountPhoneList(Parcel in) {
        mAccountList = CollectionUtils.newArrayList();
        // Reads the list in the form written by writeTypedList in writeToParcel, with each element
        // built by AccountPhone.CREATOR.
        mAccountList = in.createTypedArrayList(AccountPhone.CREATOR);
    }

    /**
     * Android requires a public static CREATOR field to rebuild Parcelable objects from a Parcel.
     */
    public static final Creator<AccountPhoneList> CREATOR = new Creator<AccountPhoneList>() {
        @Override
        public AccountPhoneList createFromParcel(Parcel in) {
            return new AccountPhoneList(in);
        }

        @Override
        public AccountPhoneList[] newArray(int size) {
            return new AccountPhoneList[size];
        }
    };

    /**
     * Unlike AccountList.fromJson, malformed JSON yields null here, so callers must check the
     * result.
     */
    public static AccountPhoneList fromJson(String json) {
        try {
            return new Gson().fromJson(json, AccountPhoneList.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.error("err", "catch exception = " + e.getMessage());
            return null;
        }
    }

    /**
     * Removing an existing match relies on AccountPhone.equals, which compares the country
     * code and the phone number.
     */
    public void add2First(AccountPhone accountPhone) {
        // If A is already stored, [B, A] becomes [A, B]. An empty list just takes the entry.
        if (mAccountList.isEmpty()) {
            mAccountList.add(accountPhone);
        } else {
            mAccountList.remove(accountPhone);
            mAccountList.add(0, accountPhone);
        }
        // The trimmed list is a separate copy, so the cap holds and no view is kept.
        if (mAccountList.size() >= MAX_COUNT) {
            mAccountList = new ArrayList<>(mAccountList.subList(0, MAX_COUNT));
        }
    }

    public AccountPhone get(int index) {
        // Returns null for an empty list or an index out of range.
        return CollectionUtils.isEmpty(mAccountList) || index < 0 || index >= mAccountList.size() ? null : mAccountList.get(index);
    }


    public List<AccountPhone> getAccountList() {
        // Trims to ten and then returns the internal list itself, not a copy.
        if (mAccountList.size() >= MAX_COUNT) {
            mAccountList = new ArrayList<>(mAccountList.subList(0, MAX_COUNT));
        }
        return mAccountList;
    }

    /**
     * 获取电话号码对应的国家码
     */
    public String getCallingCountryCodeOfPhoneNum(String phoneNum) {
        // Returns an empty string when there is no list, when the input is empty, or when no entry
        // matches.
        if (mAccountList == null || TextUtils.isEmpty(phoneNum)) {
            return "";
        }
        // The first match wins, so if one number is stored with two country codes, the entry
        // nearer the front, which is the more recent one, is used.
        for (AccountPhone accountPhone : mAccountList) {
            if (!TextUtils.isEmpty(accountPhone.getPhoneNum()) && phoneNum.equals(accountPhone.getPhoneNum())) {
                return accountPhone.getCountryCode();
            }
        }

        return "";
    }

    /**
     * Immutable value pair. Its equals and hashCode both use countryCode and phoneNum so that list
     * removal and hash lookups agree.
     */
    @Keep
    public static class AccountPhone implements Parcelable {
        private String countryCode;
        private String phoneNum;

        public AccountPhone(String countryCode, String phoneNum) {
            this.countryCode = countryCode;
            this.phoneNum = phoneNum;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        @Override
        public String toString() {
            return "AccountPhone{" +
                    "countryCode='" + countryCode + '\'' +
                    ", phoneNum='" + phoneNum + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AccountPhone)) {
                return false;
            }
            AccountPhone that = (AccountPhone) o;
            // TextUtils.equals treats two nulls as equal, so pairs with missing fields can still
            // match.
            return TextUtils.equals(countryCode, that.countryCode) && TextUtils.equals(phoneNum, that.phoneNum);
        }

        @Override
        public int hashCode() {
            // Null fields contribute 0, which keeps this consistent with the null-tolerant equals:
            // two objects that are equal get equal hashes.
            int result = countryCode != null ? countryCode.hashCode() : 0;
            result = 31 * result + (phoneNum != null ? phoneNum.hashCode() : 0);
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, country code then phone number, must match the read order in the
            // Parcel constructor below.
            dest.writeString(countryCode);
            dest.writeString(phoneNum);
        }

        protected AccountPhone(Parcel in) {
            countryCode = in.readString();
            phoneNum = in.readString();
        }

        public static final Creator<AccountPhone> CREATOR = new Creator<AccountPhone>() {
            @Override
            public AccountPhone createFromParcel(Parcel in) {
                return new AccountPhone(in);
            }

            @Override
            public AccountPhone[] newArray(int size) {
                return new AccountPhone[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the elements that the Parcel constructor reads back with createTypedArrayList.
        dest.writeTypedList(mAccountList);
    }
}
