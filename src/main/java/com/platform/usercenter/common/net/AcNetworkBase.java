/*
 * Shared base for account network access: it configures the network library during init, picks
 * server and H5 URLs through an AccountUrlProvider, and caches one Retrofit client that the API
 * getters build services from. Requests run either asynchronously through handleRetrofitCall or
 * synchronously through retrofitCallSync. Both paths end in handleRetrofitResponse or
 * handleRetrofitError, which turn the outcome into an AcApiResponse and record a trace chain node
 * for the request host. Subclasses supply isOpen and isOverseaOnePlus and may extend the client
 * and config builders through setNetworkBuilder and setNetConfig. URL lookups depend on init
 * having run, since mUrlProvider is set only there and in setDefaultEnv.
 */
package com.platform.usercenter.common.net;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.platform.account.net.NetRequestManager;
import com.platform.account.net.app.AppConfig;
import com.platform.account.net.app.AppEnv;
import com.platform.account.net.log.CloudLogLevel;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.ac.env.AccountUrlProvider;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.ams.trace.AcTraceHelper;
import com.platform.usercenter.common.util.AcLogUtil;

import app.net.client.ApiClient;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * @Description : AcNetworkBase基类
 */
public abstract class AcNetworkBase {

    private static final String TAG = "AcNetworkBase";
    protected Context mContext;
    /**
     * Cached client, reused while its host matches the requested one; init and reset clear it so
     * the next getRetrofit call builds a new one.
     */
    private Retrofit mRetrofit;
    /**
     * Source of the server and H5 URLs; replaced whenever init or setDefaultEnv runs.
     */
    private AccountUrlProvider mUrlProvider;

    protected AcNetworkBase(Context context) {
        // Because init runs from the constructor, subclass overrides of setNetConfig and
        // isOverseaOnePlus execute before the subclass's own field initializers, so they must not
        // depend on those fields.
        init(context);
    }

    /**
     * Synchronized so the check-then-build sequence below runs for one caller at a time.
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        // A null baseUrl means keep the current target: with a cached client its host is reused,
        // so the comparison below matches and the cached client is returned; without one the
        // environment server URL is used.
        if (baseUrl == null) {
            if (mRetrofit != null) {
                baseUrl = mRetrofit.baseUrl().host();
            } else {
                baseUrl = getUrlByEnvironment();
            }
        }

        // The cached client is compared by host only, and is returned when its host equals the
        // given string.
        if (mRetrofit != null && Objects.equals(mRetrofit.baseUrl().host(), baseUrl)) {
            return mRetrofit;
        }

        // Encryption is enabled only when AccountUrlProvider reports a debug build; the builder
        // then passes through the subclass hook before being built.
        ApiClient.Builder builder = new ApiClient.Builder(baseUrl).setEncrypt(AccountUrlProvider.isDebug());
        builder = setNetworkBuilder(baseUrl, builder);
        ApiClient apiClient = builder.build2();
        mRetrofit = apiClient.getRetrofit();
        AcLogUtil.i(TAG, "getNetworkModule baseUrl: " + baseUrl);
        return mRetrofit;
    }

    /**
     * Hook for subclasses to add client settings; the default returns the builder unchanged.
     */
    protected ApiClient.Builder setNetworkBuilder(String baseUrl, ApiClient.Builder builder) {
        return builder;
    }

    public <T> T getRetrofitApi(Class<T> cls) {
        // Builds the service on the client for the current environment server URL, going through
        // the cache check in getRetrofit.
        return getRetrofit(getUrlByEnvironment()).create(cls);
    }

    public <T> T getRetrofitApi(String baseUrl, Class<T> cls) {
        return getRetrofit(baseUrl).create(cls);
    }

    /**
     * Retrofit 异步调用
     */
    public <T> void handleRetrofitCall(Call<CoreResponse<T>> call, String traceId, RequestCallBack<T> acApiCallBack) {
        // enqueue runs the request asynchronously, and both outcomes are converted to an
        // AcApiResponse, so the callback sees the same result shape as the synchronous path.
        call.enqueue(new Callback<CoreResponse<T>>() {
            @Override
            public void onResponse(Call<CoreResponse<T>> call, Response<CoreResponse<T>> response) {
                acApiCallBack.call(handleRetrofitResponse(response, call, traceId));
            }

            @Override
            public void onFailure(Call<CoreResponse<T>> call, Throwable t) {
                acApiCallBack.call(handleRetrofitError(t, call, traceId));
            }
        });
    }

    /**
     * Retrofit 同步调用
     */
    public <T> AcApiResponse<T> retrofitCallSync(Call<CoreResponse<T>> call, String traceId) {
        try {
            // Catching Throwable means failures from execute, and also from the response handling
            // itself, are converted by handleRetrofitError instead of propagating.
            return handleRetrofitResponse(call.execute(), call, traceId);
        } catch (Throwable t) {
            return handleRetrofitError(t, call, traceId);
        }
    }

    /**
     * Success needs all three: a parsed body, its isSuccess flag and non-null data; anything else
     * falls through to the error mapping below.
     */
    private <T> AcApiResponse<T> handleRetrofitResponse(Response<CoreResponse<T>> response, Call<CoreResponse<T>> call, String traceId) {
        CoreResponse<T> coreResponse = response.body();
        // The chain node's start and end times are taken here, so they span the result handling
        // rather than the request.
        long startTime = System.currentTimeMillis();
        if (coreResponse != null && coreResponse.isSuccess() && coreResponse.data != null) {
            AcLogUtil.i(TAG, "RetrofitCall onResponse Success, code: " + response.code()
                    + ", bizCode: " + coreResponse.code);
            String host = call.request().url().host();
            String dataState = coreResponse.data != null ? "not empty" : "empty";
            AcChainManager.addChainNode(traceId, mContext, AcTraceHelper.mapOfNetResponse(host, coreResponse.code,
                            coreResponse.message),
                    startTime, System.currentTimeMillis(), "AcRequestHelper_networkResponse", null, null, dataState, null);
            return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(),
                    coreResponse.data);
        }

        int code;
        String msg;
        // A non-2xx HTTP status comes first and reports the HTTP code and message; for a 2xx
        // reply, a body error object comes next, then missing data. Example: HTTP 200 with a body
        // whose isSuccess is false, error null and data present reaches the last branch, as does
        // HTTP 200 with no body, and both yield NETWORK_UNKNOWN_ERROR.
        if (!response.isSuccessful()) {
            code = response.code();
            msg = response.message();
        } else {
            if (coreResponse != null && coreResponse.error != null) {
                code = coreResponse.error.code;
                msg = coreResponse.error.message;
            } else if (coreResponse != null && coreResponse.data == null) {
                code = ResponseEnum.NETWORK_DATA_NULL.getCode();
                msg = ResponseEnum.NETWORK_DATA_NULL.getRemark();
            } else {
                code = ResponseEnum.NETWORK_UNKNOWN_ERROR.getCode();
                msg = ResponseEnum.NETWORK_UNKNOWN_ERROR.getRemark();
            }
        }

        AcLogUtil.i(TAG, "RetrofitCall onResponse failed: code = " + code
                + ", bizCode: " + (coreResponse == null ? "null" : coreResponse.code)
                + ", msg=" + msg);
        String host = call.request().url().host();
        AcChainManager.addChainNode(traceId, mContext, AcTraceHelper.mapOfNetResponse(host, code, msg),
                startTime, System.currentTimeMillis(), "AcRequestHelper_networkResponse", null, null, null, null);
        // Failed responses carry null data, so callers must check the code before using the
        // payload.
        return new AcApiResponse<>(code, msg, null);
    }

    private <T> AcApiResponse<T> handleRetrofitError(Throwable t, Call<CoreResponse<T>> call, String traceId) {
        long startTime = System.currentTimeMillis();
        int code;
        // Maps the throwable type to a fixed code: a JSON parse failure caused by a
        // NumberFormatException gives -1000, other parse failures -1004, an HttpException keeps
        // its HTTP status, and any type not listed gives -1001.
        if (t instanceof JsonSyntaxException) {
            if (t.getCause() instanceof NumberFormatException) {
                code = -1000;
            } else {
                code = -1004;
            }
        } else if (t instanceof HttpException) {
            HttpException httpEx = (HttpException) t;
            code = httpEx.code();
        } else if (t instanceof SocketTimeoutException) {
            code = -1002;
        } else if (t instanceof ConnectException) {
            code = -1003;
        } else if (t instanceof UnknownHostException) {
            code = -1005;
        } else {
            code = -1001;
        }
        // The message may be null; it is passed unchanged into the log, the trace node and the
        // response.
        String msg = t.getMessage();
        AcLogUtil.e(TAG, "RetrofitCall onFailure code=" + code + " msg=" + msg);

        String host = call.request().url().host();
        AcChainManager.addChainNode(traceId, mContext, AcTraceHelper.mapOfNetResponse(host, code, msg),
                startTime, System.currentTimeMillis(), "AcRequestHelper_networkResponse", null, null, null, null);
        return new AcApiResponse<>(code, msg, null);
    }

    public interface RequestCallBack<T> {
        void call(AcApiResponse<T> acApiResponse);
    }

    /**
     * 判断网络接口是否打开
     *
     * @return 是否打开
     */
    public abstract boolean isOpen();

    /**
     * 判断海外一加
     *
     * @return 是否海外一加
     */
    protected abstract boolean isOverseaOnePlus();

    /**
     * Clears the cached client and configures NetRequestManager with the release environment and
     * no logging, or in debug builds the test environment with verbose logging, then builds the
     * URL provider from isOverseaOnePlus.
     */
    protected void init(Context context) {
        AcLogUtil.i(TAG, "init start");
        long startTime = System.currentTimeMillis();
        //重置成null
        mRetrofit = null;
        AppEnv appEnv = AppEnv.RELEASE;
        CloudLogLevel logLevel = CloudLogLevel.LEVEL_NONE;
        // 获取环境变量
        if (AccountUrlProvider.isDebug()) {
            appEnv = AppEnv.TEST;
            logLevel = CloudLogLevel.LEVEL_VERBOSE;
        }

        // Only the application context is stored, so the field is not tied to a shorter-lived
        // component.
        mContext = context.getApplicationContext();
        AppConfig.Builder builder = new AppConfig.Builder().setAppEnv(appEnv)
                .setLogLevel(logLevel);
        builder = setNetConfig(builder);
        AppConfig build = builder.build();
        NetRequestManager.getInstance().init(mContext, build);
        mUrlProvider = new AccountUrlProvider.Builder().opUrl(isOverseaOnePlus()).create();
        AcLogUtil.i(TAG, "init NetRequestManager finish, cost time = " +
                (System.currentTimeMillis() - startTime));
    }

    /**
     * Hook for subclasses to extend the network library config; the default returns the builder
     * unchanged.
     */
    protected AppConfig.Builder setNetConfig(AppConfig.Builder builder) {
        return builder;
    }

    public void setDefaultEnv(boolean openPlus) {
        AcLogUtil.i(TAG, "setDefaultEnv op " + openPlus);
        // init rebuilds the provider from isOverseaOnePlus, so the provider is replaced afterwards
        // with one built from openPlus; swapping these two steps would lose the caller's choice.
        init(mContext);
        mUrlProvider = new AccountUrlProvider.Builder().opUrl(openPlus).create();
    }

    public String getUrlByEnvironment() {
        return mUrlProvider.getServerUrl();
    }

    public String getUrlByH5() {
        return mUrlProvider.getH5StaticUrl();
    }


    public void reset() {
        // Drops only the cached client; the network library config and URL provider stay as they
        // are.
        mRetrofit = null;
    }
}
