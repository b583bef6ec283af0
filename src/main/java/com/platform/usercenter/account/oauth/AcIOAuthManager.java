package com.platform.usercenter.account.oauth;

import android.content.Context;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.oauth.beans.AcOAuthRequest;
import com.platform.usercenter.account.oauth.beans.AcOAuthResult;

/** One implementation of the account SDK's OAuth (the open web SDK's, or the account app's). */
public abstract class AcIOAuthManager {

    public abstract void auth(Context context, AcOAuthRequest authRequest, AcCallback<AcApiResponse<AcOAuthResult>> cb);

    protected abstract String getVersionName();

    protected abstract int getVersionCode();
}
