/*
 * Implements the account provider contract without doing any work: every method returns a fixed
 * value or does nothing, and no storage, network or token call is made. LiveData results are built
 * with AbsentLiveData from a constant: Empty.RESOURCE for the Resource methods, false for saving
 * and "empty" for the secondary token. The account, the extra data and the country observer come
 * back null, so callers holding this implementation must check for null.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.observer.SelectCountryH5Observer;

public class EmptyAccountProvider implements IAccountProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public LiveData<String> getSecondaryToken() {
        // Yields the literal "empty" rather than null, unlike account() and extra() below.
        return AbsentLiveData.create("empty");
    }

    @Override
    public LiveData<Resource<String>> needScreen(String token) {
        return AbsentLiveData.create(Empty.RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> getUrl(String code) {
        return AbsentLiveData.create(Empty.RESOURCE);
    }

    @Override
    public LiveData<Boolean> saveLoginInfo(String loginInfo) {
        return AbsentLiveData.create(false);
    }

    @Override
    public void runJsWhite() {

    }

    @Override
    public boolean syncSaveLoginInfo(String loginInfo) {
        // Returns false, the same value AccountProvider.syncSaveLoginInfo gives when parsing or
        // storing fails.
        return false;
    }

    // Members of the current IAccountProvider: no account, nothing stored, no pre-token.
    @Override
    public AccountEntity2 account() {
        return null;
    }

    @Override
    public AccountExtra extra() {
        // Returns null, whereas AccountProvider.extra() builds a default instead.
        return null;
    }

    @Override
    public void putExtra(AccountExtra accountExtra) {
    }

    @Override
    public long preToken(String mobile, boolean expiredTimeOut) {
        // Returns 0 without touching any token state; both arguments are ignored.
        return 0;
    }

    @Override
    public void clearPreToken() {
    }

    @Override
    public SelectCountryH5Observer getCountryObserver(FragmentActivity activity, ResultCallback<Country> callback) {
        return null;
    }
}
