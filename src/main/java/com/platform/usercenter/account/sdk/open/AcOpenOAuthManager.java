/*
 * OAuth manager for the open SDK that performs no authorisation: each auth call is answered at
 * once with the OAUTH_VERSION_NOT_SUPPORT code and remark.
 */
package com.platform.usercenter.account.sdk.open;

import android.content.Context;

import androidx.annotation.Keep;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.oauth.AcIOAuthManager;
import com.platform.usercenter.account.oauth.beans.AcOAuthRequest;
import com.platform.usercenter.account.oauth.beans.AcOAuthResult;
import com.platform.usercenter.common.util.AcLogUtil;

@Keep
public class AcOpenOAuthManager extends AcIOAuthManager {
    private static final String TAG = "AcOpenOAuthManager";

    @Override
    public void auth(Context context, AcOAuthRequest authRequest, AcCallback<AcApiResponse<AcOAuthResult>> cb) {
        // 开放平台不支持该功能
        AcLogUtil.e(TAG, "version not support!");
        // The response is delivered synchronously on the caller's thread with null data; context
        // and request are never read, and a null callback would throw NullPointerException.
        cb.call(new AcApiResponse<>(ResponseEnum.OAUTH_VERSION_NOT_SUPPORT.getCode(), ResponseEnum.OAUTH_VERSION_NOT_SUPPORT.getRemark(), null));
    }

    @Override
    protected String getVersionName() {
        return "1.1.0";
    }

    @Override
    protected int getVersionCode() {
        return 101000;
    }
}
