/*
 * Keeps a most-recent-first list of country code and phone number pairs, capped at ten entries.
 * add2First drops any entry with the same code and number, puts the new one at the head and trims
 * the tail, and getAccountList applies the same trim before returning. Lookups go by index or by
 * exact phone number. The list moves across a Parcel as a typed list of AccountPhone, or is read
 * from JSON with Gson.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AccountPhoneList implements Parcelable {
    private static final String TAG = "AccountPhoneList";
    /**
     * Cap used by add2First and getAccountList: once the size reaches it, only the first ten
     * entries are kept, so the oldest fall off the end.
     */
    private final int MAX_COUNT = 10;

    private List<AccountPhone> mAccountList = CollectionUtils.newList();

    /**
     * Stores the caller's list object itself, so add2First changes that list until a trim swaps in
     * a new copy. The list passed in must allow adds and removes.
     */
    public AccountPhoneList(List<AccountPhone> accountList) {
        mAccountList = accountList;
    }

    /**
     * Moves ap to the front, and removes an existing equal entry first so it is not listed twice.
     * Entries match on country code and phone number, so a new instance of a listed number replaces it.
     */
    public void add2First(AccountPhone ap) {
        if (mAccountList.isEmpty()) {
            mAccountList.add(ap);
        } else {
            // Walks from the end so that removing index i never shifts an entry that has not been
            // checked yet, and every match is removed, not only the first. Example: in [A, B, A2]
            // with A2 equal to A, adding A3 removes index 2 and then index 0, leaving [B]; A3 then
            // goes in front as [A3, B].
            for (int i = mAccountList.size() - 1; i >= 0; i--) {
                AccountPhone old = mAccountList.get(i);
                if (old == ap || (old != null && ap != null
                        && TextUtils.equals(old.getCountryCode(), ap.getCountryCode())
                        && TextUtils.equals(old.getPhoneNum(), ap.getPhoneNum()))) {
                    mAccountList.remove(i);
                }
            }
            mAccountList.add(0, ap);
        }
        // The head is copied into a new list, so later adds do not go through a view of the old list.
        // With 10 entries, subList(0, 10) keeps all 10.
        if (mAccountList.size() >= MAX_COUNT) {
            mAccountList = new ArrayList<>(mAccountList.subList(0, MAX_COUNT));
        }
    }

    public AccountPhone get(int i) {
        AccountPhone ap = null;
        // Returns null instead of throwing when the list is empty or the index is outside 0 to
        // size - 1.
        if (!CollectionUtils.isEmpty(mAccountList) && i >= 0 && i < mAccountList.size()) {
            ap = mAccountList.get(i);
        }
        return ap;
    }

    public List<AccountPhone> getAccountList() {
        // Trims the same way add2First does, then hands back the internal list itself, so edits
        // made by the caller change this object.
        if (mAccountList.size() >= MAX_COUNT) {
            mAccountList = new ArrayList<>(mAccountList.subList(0, MAX_COUNT));
        }
        return mAccountList;
    }

    /**
     * 根据电话号码自动匹配区号
     */
    public String getCallingCountryCodeOfPhoneNum(String phoneNum) {
        // The first exact match wins; because the newest entries come first, that is the most
        // recently added one. Returns an empty string for a null or empty number, or when no entry
        // matches.
        if (mAccountList != null && !TextUtils.isEmpty(phoneNum)) {
            for (AccountPhone accountPhone : mAccountList) {
                if (!TextUtils.isEmpty(accountPhone.getPhoneNum()) && phoneNum.equals(accountPhone.getPhoneNum())) {
                    return accountPhone.getCountryCode();
                }
            }
        }

        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list as typed AccountPhone items; the Parcel constructor reads them back with
        // AccountPhone.CREATOR using the same layout.
        dest.writeTypedList(mAccountList);
    }

    public AccountPhoneList(Parcel in) {
        this.mAccountList = in.createTypedArrayList(AccountPhone.CREATOR);
    }

    public static final Creator<AccountPhoneList> CREATOR = new Creator<AccountPhoneList>() {
        @Override
        public AccountPhoneList createFromParcel(Parcel source) {
            return new AccountPhoneList(source);
        }

        @Override
        public AccountPhoneList[] newArray(int size) {
            return new AccountPhoneList[size];
        }
    };

    public static AccountPhoneList fromJson(String json) {
        try {
            // Only malformed JSON is caught: it is logged and null is returned, so callers must
            // check for null.
            return new Gson().fromJson(json, AccountPhoneList.class);
        } catch (JsonSyntaxException e) {
            Logger.error(TAG, "catch=" + e.getMessage());
            return null;
        }
    }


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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // countryCode is written before phoneNum, and the Parcel constructor reads them in
            // that order. Changing one side without the other would swap the two values.
            dest.writeString(this.countryCode);
            dest.writeString(this.phoneNum);
        }

        protected AccountPhone(Parcel in) {
            this.countryCode = in.readString();
            this.phoneNum = in.readString();
        }

        public static final Creator<AccountPhone> CREATOR = new Creator<AccountPhone>() {
            @Override
            public AccountPhone createFromParcel(Parcel source) {
                return new AccountPhone(source);
            }

            @Override
            public AccountPhone[] newArray(int size) {
                return new AccountPhone[size];
            }
        };
    }
}
