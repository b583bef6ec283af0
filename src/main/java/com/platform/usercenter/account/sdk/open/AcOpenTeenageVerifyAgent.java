/*
 * Teenage-verification agent for the open SDK that reports every request as unsupported and
 * returns the same version pair as the other open agents.
 */
package com.platform.usercenter.account.sdk.open;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.sdk.teenageauth.AcITeenageVerifyAgent;
import com.platform.usercenter.sdk.teenageauth.AcTeenagerVerifyResult;

@Keep
public class AcOpenTeenageVerifyAgent implements AcITeenageVerifyAgent {
    private static final String TAG = "AcOpenTeenageVerifyAgent";

    @Override
    public void startTeenageVerifyForResult(Context context, String scene, String time, @NonNull AcCallback<AcApiResponse<AcTeenagerVerifyResult>> cb) {
        // The callback fires synchronously, before the log line, with the
        // TEENATE_APP_VERSION_NOT_SUPPORT code, its remark and null data; scene, time and context
        // are ignored.
        cb.call(new AcApiResponse<>(ResponseEnum.TEENATE_APP_VERSION_NOT_SUPPORT.getCode(), ResponseEnum.TEENATE_APP_VERSION_NOT_SUPPORT.getRemark(), null));
        AcLogUtil.e(TAG, "open sdk not supprot teenage verify");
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
