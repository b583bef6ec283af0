/*
 * Retrofit declaration of the upgrade-check POST call: the app id and key go as headers and the
 * request as the body, and the call is tagged with AcNeedEncrypt version v1.
 */
package com.calnotec;

import com.oplus.account.netrequest.annotation.AcNeedEncrypt;
import com.platform.usercenter.account.ams.apis.beans.AcCheckUpgradeRequest;
import com.platform.usercenter.account.ams.apis.beans.AcCheckUpgradeResponse;
import com.platform.usercenter.common.net.newnet.data.AcIdSdkNetResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UpgradeCheckApi {

    /**
     * The relative path is resolved against the base URL of whichever Retrofit instance creates
     * this interface.
     */
    @POST("uc/v1/verification/check-upgrade")
    @AcNeedEncrypt(version = "v1")
    Call<AcIdSdkNetResponse<AcCheckUpgradeResponse, Object>> checkUpgrade(
            @Header("X-Biz-AppId") String appId,
            @Header("X-Biz-AppKey") String appKey,
            @Body AcCheckUpgradeRequest request
    );
}
