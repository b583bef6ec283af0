package com.platform.usercenter.provider;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;

public class EmptyAccountProvider implements IAccountProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public LiveData<String> getSecondaryToken() {
        // The token reads as the literal "empty", not null, so callers cannot tell it from a real
        // value by a null check.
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

    /**
     * Both save calls report failure, so callers take the unsaved path.
     */
    @Override
    public LiveData<Boolean> saveLoginInfo(String loginInfo) {
        return AbsentLiveData.create(false);
    }

    @Override
    public void runJsWhite() {

    }

    @Override
    public boolean syncSaveLoginInfo(String loginInfo) {
        return false;
    }
}
