package com.platform.usercenter.account.ams.clients;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.bean.AcLoginParam;
import com.platform.usercenter.account.ams.ipc.AcAccountInfo;

/** The account operations an app uses for its app id: tokens, profile, log-in and the environment. */
public interface IAcAccountClient {
    /** Blocks until a token or the time-out; not on the main thread. */
    @WorkerThread
    AcApiResponse<AcAccountToken> getAccountToken();

    void getAccountTokenAsync(AcCallback<AcApiResponse<AcAccountToken>> callback);

    void getAccountInfo(AcCallback<AcApiResponse<AcAccountInfo>> callback);

    void getSdkToken(AcCallback<AcApiResponse<AcAccountToken>> callback);

    void getH5Token(AcCallback<AcApiResponse<AcAccountToken>> callback);

    AcApiResponse<String> getId();

    void refreshToken(AcCallback<AcApiResponse<AcAccountToken>> callback);

    boolean isTokenExist();

    /** Logs in; with isShowPage the log-in page opens when no signed-in account can be used silently. */
    void login(Context context, boolean isShowPage, AcCallback<AcApiResponse<AcAccountToken>> callback);

    /** Logs in with extra parameters; clients without their own form log in as {@link #login} does. */
    default void loginWithParam(Context context, boolean isShowPage, AcLoginParam param,
                                AcCallback<AcApiResponse<AcAccountToken>> callback) {
        login(context, isShowPage, callback);
    }

    boolean switchEnv(int env, Boolean isOpOverSea);
}
