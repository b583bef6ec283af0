/*
 * Verification agent for the open SDK that starts no verification and returns an
 * unsupported-version result through the callback instead.
 */
package com.platform.usercenter.account.sdk.open;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.sdk.verifysystembasic.AcIVerifyAgent;
import com.platform.usercenter.sdk.verifysystembasic.callback.VerifySysCallBack;
import com.platform.usercenter.sdk.verifysystembasic.data.AcVerifyResultData;
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyParam;

@Keep
public class AcOpenVerifyAgent implements AcIVerifyAgent {

    private static final String TAG = "AcOpenVerifyAgent";

    @Override
    public void startVerifyForResult(@NonNull Activity context, @NonNull VerifyParam verifyParam, @NonNull VerifySysCallBack verifySysCallBack) {
        // The result carries the VERIFY_APP_VERSION_NOT_SUPPORT code and remark plus the caller's
        // business id, so a caller running several verifications can match this answer to its
        // request.
        AcVerifyResultData verifyResultData = new AcVerifyResultData();
        verifyResultData.setCode(ResponseEnum.VERIFY_APP_VERSION_NOT_SUPPORT.getCode());
        verifyResultData.setMsg(ResponseEnum.VERIFY_APP_VERSION_NOT_SUPPORT.getRemark());
        verifyResultData.setBusinessId(verifyParam.getBusinessId());
        // Delivered synchronously on the calling thread, before the error is logged; the activity
        // is never used.
        verifySysCallBack.callBack(verifyResultData);
        AcLogUtil.e(TAG, "open sdk not supprot verify");
    }

    @Override
    public int getVersionCode() {
        return 101000;
    }

    @Override
    public String getVersionName() {
        return "1.1.0";
    }

}
