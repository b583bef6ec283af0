package com.platform.usercenter.sdk.verifysystembasic;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.platform.usercenter.sdk.verifysystembasic.callback.VerifySysCallBack;
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyParam;

/** An identity-verification agent of the account SDK (the account app's, or the open SDK's). */
public interface AcIVerifyAgent {
    void startVerifyForResult(@NonNull Activity activity, @NonNull VerifyParam verifyParam, @NonNull VerifySysCallBack callBack);

    int getVersionCode();

    String getVersionName();
}
