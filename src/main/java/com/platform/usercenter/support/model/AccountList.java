/*
 * Keeps a most-recent-first list of account strings and the filtered views built from it. fromJson
 * restores an instance with Gson and falls back to an empty list when the JSON is malformed.
 * add2First, addAll and addAll2First remove existing copies before inserting, then trim the list
 * to ten. addAccount only prepends strings not yet present and does not trim; getAccountList trims
 * when the list is read. The email and mobile getters filter the list in order and return at most
 * five entries.
 */
package com.platform.usercenter.support.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AccountList {
    /**
     * Ten caps the whole list; the three caps of five limit getLimitAccountList, getEmailAccount
     * and getMobileAccount.
     */
    private final int MAX_COUNT = 10;
    private final int MAX_INTEGRATION_COUNT = 5;
    private final int MAX_EMAIL_COUNT = 5;
    private final int MAX_MOBILE_COUNT = 5;

    private List<String> mAccountList;

    public AccountList() {
        mAccountList = CollectionUtils.newArrayList();
    }

    public static AccountList fromJson(String json) {
        try {
            return new Gson().fromJson(json, AccountList.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.error("err", "catch exception = " + e.getMessage());
            return new AccountList();
        }
    }

    /**
     * Moves the account to the front, for example [a, b, c] with b becomes [b, a, c]. mAccountList
     * must not be null here because it is not checked.
     */
    public void add2First(String account) {
        if (mAccountList.isEmpty()) {
            mAccountList.add(account);
        } else {
            mAccountList.remove(account);
            mAccountList.add(0, account);
        }
        // The trimmed entries are copied into a fresh list, so later changes do not go through a view.
        if (mAccountList.size() >= MAX_COUNT) {
            // With ten entries already stored, a new account makes eleven, and the oldest entry at
            // the end is dropped.
            mAccountList = new ArrayList<>(mAccountList.subList(0, MAX_COUNT));
        }
    }

    /**
     * Empty strings are ignored, and a null list is created on demand. Because this method does
     * not trim, the list can grow past ten until getAccountList is called.
     */
    public void addAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (mAccountList == null) {
            mAccountList = CollectionUtils.newArrayList();
        }

        if (mAccountList.contains(account)) {
            return;
        }

        mAccountList.add(0, account);
    }

    public void addAll(List<String> accountList) {
        if (CollectionUtils.isEmpty(accountList)) {
            return;
        }
        if (mAccountList == null) {
            mAccountList = CollectionUtils.newArrayList();
        } else {
            // Removing the incoming accounts first moves them to the end instead of storing them
            // twice. Duplicates inside accountList itself are kept.
            mAccountList.removeAll(accountList);
        }
        mAccountList.addAll(accountList);
        if (mAccountList.size() > MAX_COUNT) {
            // Keeps the first ten, so older entries win: eight stored plus four new gives twelve,
            // and only the first two new ones remain.
            mAccountList = new ArrayList<>(mAccountList.subList(0, MAX_COUNT));
        }
    }

    public void addAll2First(List<String> accountList) {
        if (CollectionUtils.isEmpty(accountList)) {
            return;
        }
        if (mAccountList == null) {
            mAccountList = CollectionUtils.newArrayList();
        } else {
            // For example, [a, b] with input [b, c] becomes [a] after removal and [b, c, a] after
            // the insert.
            mAccountList.removeAll(accountList);
        }
        mAccountList.addAll(0, accountList);
        if (mAccountList.size() > MAX_COUNT) {
            mAccountList = new ArrayList<>(mAccountList.subList(0, MAX_COUNT));
        }
    }

    public String get(int index) {
        // Returns null, not an exception, for an empty list or an index outside 0 to size minus
        // one.
        return CollectionUtils.isEmpty(mAccountList) || index < 0 || index >= mAccountList.size() ? null : mAccountList.get(index);
    }


    /**
     * Returns the internal list itself, so changes the caller makes alter this object.
     */
    public List<String> getAccountList() {
        if (mAccountList.size() >= MAX_COUNT) {
            mAccountList = new ArrayList<>(mAccountList.subList(0, MAX_COUNT));
        }
        return mAccountList;
    }

    public List<String> getEmailAccount() {
        List<String> emailAccountList = CollectionUtils.newArrayList();
        if (size() > 0) {
            for (String account : mAccountList) {
                if (AccountTypeUtils.isEmail(account)) {
                    emailAccountList.add(account);
                }
            }
        }
        // subList is a view of the fresh filtered list, so only the first five matches in list
        // order are returned.
        return emailAccountList.size() >= MAX_EMAIL_COUNT ? emailAccountList.subList(0, MAX_EMAIL_COUNT) : emailAccountList;
    }

    public List<String> getLimitAccountList() {
        // The result is either the internal list or a view backed by it, so writes through it
        // change this object.
        return mAccountList.size() >= MAX_INTEGRATION_COUNT ? mAccountList.subList(0, MAX_INTEGRATION_COUNT) : mAccountList;
    }

    public List<String> getMobileAccount() {
        List<String> mobileAccountList = CollectionUtils.newArrayList();
        if (size() > 0) {
            for (String account : mAccountList) {
                // Strings made only of digits are treated as mobile numbers; email entries fail
                // this test because they contain other characters.
                if (TextUtils.isDigitsOnly(account)) {
                    mobileAccountList.add(account);
                }
            }
        }
        return mobileAccountList.size() >= MAX_MOBILE_COUNT ? mobileAccountList.subList(0, MAX_MOBILE_COUNT) : mobileAccountList;
    }

    public boolean isNullOrEmpty() {
        return CollectionUtils.isEmpty(mAccountList);
    }

    /**
     * Returns 0 for a null list as well as an empty one.
     */
    public int size() {
        return CollectionUtils.isEmpty(mAccountList) ? 0 : mAccountList.size();
    }
}
