package com.platform.usercenter.support.store;

import android.content.Context;

import com.google.gson.Gson;
import com.platform.usercenter.support.model.AccountList;

/** The accounts that signed in on this device (for the log-in name suggestions), kept as JSON in preferences. */
public final class AccountListStore {
    private static final String FILE = "usercenter_account_list";
    private static final String KEY = "account_list";

    private AccountListStore() {
    }

    /** The stored list; an empty one when nothing (or nothing readable) is stored. */
    public static AccountList load(Context context) {
        String json = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
        AccountList list = json == null ? null : AccountList.fromJson(json);
        return list == null ? new AccountList() : list;
    }

    public static void save(Context context, AccountList list) {
        if (list == null) {
            return;
        }
        context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(list)).apply();
    }

    public static void saveAccountList(Context context, AccountList list) {
        save(context, list);
    }
}
