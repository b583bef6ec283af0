package com.platform.usercenter.account.ams.apis.beans;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.platform.usercenter.common.util.AcMD5Util;
import com.platform.usercenter.common.util.AcNoSign;
import com.platform.usercenter.common.util.AcSignHelper;

/** Body of the id SDK's token refresh: the app key, account id, environment, both tokens and the device's duid, signed. */
@Keep
public class RefreshTokenRequest {
    public final String appKey;
    public final String id;
    public final String envInfo;
    public final String accessToken;
    public final String refreshToken;
    public final String duid;
    public final long timestamp = System.currentTimeMillis();
    @AcNoSign
    public final String sign;

    public RefreshTokenRequest(String appKey, String id, String envInfo, String accessToken, String refreshToken, String duid) {
        this.appKey = appKey;
        this.id = id;
        this.envInfo = envInfo;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.duid = duid;
        this.sign = AcMD5Util.md5Hex(AcSignHelper.signWithAnnotation(this));
    }

    @NonNull
    @Override
    public String toString() {
        return "RefreshTokenRequest{id='" + id + "', timestamp=" + timestamp + '}';
    }
}
