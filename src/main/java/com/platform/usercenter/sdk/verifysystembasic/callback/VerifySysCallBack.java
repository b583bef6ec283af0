package com.platform.usercenter.sdk.verifysystembasic.callback;

import com.platform.usercenter.sdk.verifysystembasic.data.AcVerifyResultData;

/** Told the end of a verification. */
public interface VerifySysCallBack {
    void callBack(AcVerifyResultData result);
}
