package com.platform.usercenter.uws.service.api;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.uws.core.UwsResult;

/** The host's account, for the pages: the signed-in user (a JSONObject with secondaryToken, ssoid, accountName, country, authToken) and the sign-in screens. */
public interface AccountService2 {
    LiveData<UwsResult> getUserEntity(FragmentActivity activity);

    void jump2LoginPage(FragmentActivity activity);

    void jump2ReSignPage(FragmentActivity activity);
}
