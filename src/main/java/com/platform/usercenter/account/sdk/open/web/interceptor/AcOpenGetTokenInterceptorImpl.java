package com.platform.usercenter.account.sdk.open.web.interceptor;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.heytap.webpro.common.CommonResponse;
import com.heytap.webpro.jsbridge.interceptor.impl.GetTokenInterceptor;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.common.util.AcThreadPoolUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * vip.getToken for the account web pages: the account signed in through the open SDK, read from
 * its storage (a failure when no account is stored).
 */
public class AcOpenGetTokenInterceptorImpl extends GetTokenInterceptor {

    @Override
    public LiveData<CommonResponse<JSONObject>> getUserEntity(Context context) {
        MutableLiveData<CommonResponse<JSONObject>> data = new MutableLiveData<>();
        AcThreadPoolUtils.runOnIoThread(() -> {
            AcOpenStorageHelper storage = AcOpenStorageHelper.getInstance(context);
            AcOpenAccountToken token = storage.getAcOpenAccountToken();
            if (token == null) {
                data.postValue(CommonResponse.fail("no account"));
                return;
            }
            AcOpenAccountInfo info = storage.getAcOpenAccountInfo();
            try {
                JSONObject json = new JSONObject();
                json.put("isLogin", true);
                json.put("ssoid", token.getSsoid());
                json.put("authToken", token.getAccessToken());
                json.put("secondaryToken", token.getSecondaryToken());
                json.put("deviceId", token.getDeviceId());
                if (info != null) {
                    json.put("accountName", info.getAccountName());
                    json.put("country", info.getCountry());
                }
                data.postValue(CommonResponse.successCreate(json));
            } catch (JSONException e) {
                data.postValue(CommonResponse.fail(e.getMessage()));
            }
        });
        return data;
    }
}
