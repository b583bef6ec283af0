/*
 * Contract for the open account clients. It holds one blocking token getter, synchronous checks
 * for token presence and the id, and callback-based calls for tokens, account info, refresh and
 * login. Every call takes a traceId for tracing.
 */
package com.platform.usercenter.account.sdk.open.client;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.AcAccountInfo;

interface IAcOpenAccountClient {
    @WorkerThread
    AcApiResponse<AcAccountToken> getAccountToken(String traceId);

    void getH5Token(String traceId, AcCallback<AcApiResponse<AcAccountToken>> callback);

    boolean isTokenExist(String traceId);

    void getAccountInfo(String traceId, AcCallback<AcApiResponse<AcAccountInfo>> callback);

    void getAccountTokenAsync(String traceId, AcCallback<AcApiResponse<AcAccountToken>> callback);

    void refreshToken(String traceId, AcCallback<AcApiResponse<AcAccountToken>> callback);

    AcApiResponse<String> getId(String traceId);

    void login(String traceId,Context activity, boolean halfLogin, AcCallback<AcApiResponse<AcAccountToken>> callback);

    void getSdkToken(String traceId, AcCallback<AcApiResponse<AcAccountToken>> callback);

}
