package com.platform.usercenter.sdk.teenageauth;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;

/** A teenager-verification agent of the account SDK (the account app's, or the open SDK's). */
public interface AcITeenageVerifyAgent {
    void startTeenageVerifyForResult(Context context, String scene, String time,
                                     @NonNull AcCallback<AcApiResponse<AcTeenagerVerifyResult>> callback);

    int getVersionCode();

    String getVersionName();
}
