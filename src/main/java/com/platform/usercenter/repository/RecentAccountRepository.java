package com.platform.usercenter.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.store.AccountListStore;

import java.util.ArrayList;

import javax.inject.Inject;

/** The accounts and phone numbers that signed in on this device before, read off the main thread. */
public class RecentAccountRepository {
    private static final String PHONE_FILE = "usercenter_account_list";
    private static final String PHONE_KEY = "account_phone_list";

    @Inject
    public RecentAccountRepository() {
    }

    public LiveData<AccountList> recentAccounts() {
        MutableLiveData<AccountList> result = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> result.postValue(AccountListStore.load(BaseApp.mContext)));
        return result;
    }

    public LiveData<AccountPhoneList> recentAccountsPhone() {
        MutableLiveData<AccountPhoneList> result = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            String json = BaseApp.mContext.getApplicationContext().getSharedPreferences(PHONE_FILE, Context.MODE_PRIVATE)
                    .getString(PHONE_KEY, null);
            AccountPhoneList list = json == null ? null : AccountPhoneList.fromJson(json);
            result.postValue(list == null ? new AccountPhoneList(new ArrayList<>()) : list);
        });
        return result;
    }

    /** The log-in result as the session's UserInfo. */
    public UserInfo parseData(LoginResult loginResult) {
        if (loginResult == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userName = loginResult.userName;
        info.accountName = loginResult.accountName;
        info.loginUsername = loginResult.loginUsername;
        info.avatarUrl = loginResult.avatarUrl;
        info.secondaryTokenMap = loginResult.secondaryTokenMap;
        return info;
    }
}
