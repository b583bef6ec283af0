/*
 * Sets up and exposes the SDK network stack for account requests. getInstance creates one shared
 * instance and configures ConfigLogic with the app credentials, a server URL chosen through
 * AcDeviceUtil.isOverseaOp, timeouts of 20, a header interceptor and a logging bridge;
 * getAcNetRequestService then creates Retrofit services from that configuration. retrofitCallSync
 * runs a call and returns an AcIdSdkNetResponse in every case, turning non-200 statuses, empty
 * bodies and thrown exceptions into error responses with negative codes and fixed descriptions
 * from getMessageByCode.
 */
package com.platform.usercenter.common.net.newnet;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.platform.usercenter.ac.env.AccountUrlManager;
import com.platform.usercenter.common.net.newnet.constant.AcIdSdkNetConstant;
import com.platform.usercenter.common.net.newnet.data.AcIdSdkNetResponse;
import com.platform.usercenter.common.net.newnet.interceptor.AcIdSdkPreHeaderInterceptor;
import com.platform.usercenter.common.util.AcDeviceUtil;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

import netsdk.ConfigsLogic;
import netsdk.ConfigLogic;
import netsdk.TransactionCallback;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 新网络请求框架入口类
 */
@Keep
public class AcIdSdkNetManager {

    private static final String TAG = AcIdSdkNetManager.class.getSimpleName() + ".";
    // 单例
    private static volatile AcIdSdkNetManager mInstance;

    /**
     * Only the context of the first call is used for configuration; later calls ignore their
     * context and return the same instance.
     */
    public static AcIdSdkNetManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AcIdSdkNetManager.class) {
                if (mInstance == null) {
                    mInstance = new AcIdSdkNetManager();
                    mInstance.init(context);
                }
            }
        }
        return mInstance;
    }

    private AcIdSdkNetManager() {}


    // 初始化
    private void init(Context context) {
        AcLogUtil.d(TAG, "init AcIdSdkNetManager");
        ConfigsLogic configsLogic = new ConfigsLogic();
        configsLogic.appId = AcIdSdkNetConstant.AppInfo.APP_ID;
        configsLogic.appKey = AcIdSdkNetConstant.AppInfo.APP_KEY;
        // The base URL is resolved once here, so a later change in the device's overseas state
        // does not affect this instance.
        configsLogic.baseUrl = AccountUrlManager.getServerUrl(AcDeviceUtil.isOverseaOp(context));
        // 默认配置20s
        configsLogic.connectTimeout = 20;
        configsLogic.writeTimeout = 20;
        configsLogic.readTimeout = 20;

        ArrayList<Interceptor> interceptorArrayList = new ArrayList<>();
        interceptorArrayList.add(new AcIdSdkPreHeaderInterceptor(context));
        // The callback forwards library log lines to AcLogUtil with this class's tag prefixed,
        // e.g. a library tag "Http" becomes "AcIdSdkNetManager.Http".
        ConfigLogic.getInstance().init(context, configsLogic, UCRuntimeEnvironment.sIsExp, interceptorArrayList, new TransactionCallback() {
            @Override
            public void d(String tag, String msg) {
                AcLogUtil.d(TAG + tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                AcLogUtil.e(TAG + tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                AcLogUtil.i(TAG + tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                AcLogUtil.w(TAG + tag, msg);
            }
        });
    }

    /**
     * Retrofit 同步调用
     */
    public <T, E> AcIdSdkNetResponse<T, E> retrofitCallSync(Call<AcIdSdkNetResponse<T, E>> call) {
        try {
            Response<AcIdSdkNetResponse<T, E>> response = call.execute();
            // Only HTTP 200 counts as success; any other status, including other 2xx codes such as
            // 204, returns -417003 without reading the body.
            if (!isResponseSuccessful(response)) {
                return AcIdSdkNetResponse.createError(-417003,
                        getMessageByCode(-417003),
                        getNetMessage(response));
            }
            AcIdSdkNetResponse<T, E> body = response.body();
            AcLogUtil.i(TAG, "RetrofitCall onResponse httpCode: code=" + response.code() + ", bizCode: " +
                    (body == null ? "null" : body.getCode()));
            // A 200 with no body maps to -417004; a non-null body is returned as is, so its
            // business code is left for the caller to check.
            if (body == null) {
                return AcIdSdkNetResponse.createError(-417004,
                        getMessageByCode(-417004),
                        getNetMessage(response));
            }

            return body;
        } catch (Throwable t) {
            // Any throwable, including a runtime exception from execute, becomes an error
            // response, so callers need no try block of their own.
            return handleRetrofitError(t);
        }
    }

    /**
     * 判断返回是否成功
     */
    private static <T, E> boolean isResponseSuccessful(Response<AcIdSdkNetResponse<T, E>> response) {
        // A null response counts as unsuccessful.
        return response != null && response.code() == 200;
    }

    /**
     * 错误信息处理
     */
    @NonNull
    private static <T, E> String getNetMessage(Response<AcIdSdkNetResponse<T, E>> response) {
        // Joins status and reason without a separator, e.g. 404 and "Not Found" give "404Not
        // Found"; a null reason leaves just the code.
        String message = response.message();
        return response.code() + (message == null ? "" : message);
    }


    /**
     * Any code outside the six listed returns "unKnown".
     */
    private String getMessageByCode(int code) {
        String codeDesc;
        switch (code) {
            case -417003:
                codeDesc = "Network request failed";
                break;
            case -417002:
                codeDesc = "SSL certificate error";
                break;
            case -417001:
                codeDesc = "Connection failed. Check your network settings or try again later.";
                break;
            case -417004:
                codeDesc = "Network response error";
                break;
            case -417005:
                codeDesc = "Unknown error";
                break;
            case -417006:
                codeDesc = "Device network is not available";
                break;
            default:
                codeDesc = "unKnown";
                break;
        }

        return codeDesc;
    }

    /**
     * 获取请求服务
     *
     * @param tClass 需要构建的请求
     * @return 构建的请求
     */
    public <T> T getAcNetRequestService(Class<T> tClass) {
        // Relies on ConfigLogic having been initialized, which happens in getInstance, so the
        // instance must be obtained first.
        return ConfigLogic.getInstance().create(tClass);
    }

    /**
     * 错误处理
     */
    private <T, E> AcIdSdkNetResponse<T, E> handleRetrofitError(Throwable t) {
        int code;
        // Only IOExceptions are treated as network failures: an SSL handshake error whose message
        // names an expired or not-yet-valid certificate gives -417002, an unknown host -417006,
        // and any other I/O error, including other handshake errors, -417001; non-I/O throwables
        // give -417005.
        if (t instanceof IOException) {
            if (t instanceof SSLHandshakeException && !TextUtils.isEmpty(t.getMessage())
                    && (t.getMessage().contains("CertificateExpiredException") || t.getMessage().contains("CertificateNotYetValidException"))) {
                code = -417002;
            } else if (t instanceof UnknownHostException) {
                code = -417006;
            } else {
                code = -417001;
            }
        } else {
            code = -417005;
        }
        // A null message becomes an empty string, so the error response carries no null text.
        String message = t.getMessage() != null ? t.getMessage() : "";
        AcLogUtil.e(TAG, "RetrofitCall onFailure code=" + code + " msg=" + message + ", t = " + t);

        return AcIdSdkNetResponse.createError(code, getMessageByCode(code), message);
    }
}
