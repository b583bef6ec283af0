/*
 * Sends tracking requests through OkHttp and turns every outcome into a j result whose body is
 * already read into memory. When StatisticSwitch is off, or a POST has no body, sendRequest
 * returns a synthetic 400 "request fail" result without any network call. GET requests go to the
 * URL from g() on a freshly built client, with e() appended as query parameters. Other methods use
 * the shared client: URLs containing /stat/3012 go to the subclass's createCall, and the rest are
 * posted to the base URL plus REQUEST_PATH, with each response then passed through
 * feedTrackResponse.
 */
package com.platform.usercenter.statistic.monitor;

import android.util.ArrayMap;

import com.heytap.nearx.track.e_2;
import com.heytap.nearx.track.i;
import com.heytap.nearx.track.j;
import com.platform.usercenter.appinfo.config.AppConfigManager;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.network.NetworkClient;
import com.platform.usercenter.statistic.ServerUrls;
import com.platform.usercenter.statistic.StatisticSwitch;
import com.platform.usercenter.tools.datastructure.HashMapFactory;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
abstract class BaseNetworkMonitorAdapter implements e_2 {
    private static final String TAG = BaseNetworkMonitorAdapter.class.getSimpleName();
    public static final int HTTP_BAD_REQUEST = 400;
    private final MediaType mMediaType = MediaType.parse("application/encrypted-json;charset=utf-8");
    private static final String REQUEST_PATH = "api/client/account/report";
    private static final String STATISTIC_UPLOAD_FILTER_URL = "/stat/3012";
    private static final String SERVER_URL = ServerUrls.getServerUrl();
    private static final String RELEASE_SERVER_URL = ServerUrls.getReleaseServerUrl();

    /**
     * Static, so it is shared by every subclass instance; it guards only the getClient() call on
     * the POST path.
     */
    private static final Object S_LOCK = new Object();

    @NotNull
    private j trackResponse(@NotNull i launch, Response protocol, Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            headers = new ArrayMap<>();
        }
        if (protocol == null) {
            return new j(HTTP_BAD_REQUEST, "request fail", headers, new Function0<byte[]>() {
                @Override
                public byte[] invoke() {
                    return new byte[0];
                }
            }, new Function0<Long>() {
                @Override
                public Long invoke() {
                    return 0L;
                }
            }, launch.c());
        }
        ResponseBody body = protocol.body();
        Function0<Long> functionAc = new Function0<Long>() {
            @Override
            public Long invoke() {
                // Deferred: the length is asked of the body only when the supplier runs, and is 0
                // when the response had no body.
                return body != null ? body.contentLength() : 0;
            }
        };

        // The body is read eagerly here; getResponseContent never returns null, giving an empty
        // array for a missing body or a read error.
        byte[] bytes = getResponseContent(body);
        j httpResponse =
                new j(protocol.code(), protocol.message(), headers,
                        new ResponseBytesProvider(bytes), functionAc, launch.c());

        return httpResponse;
    }

    @NotNull
    private j feedTrackResponse(@NotNull i launch, Response protocol) {
        Map<String, String> headers = HashMapFactory.create();
        if (protocol != null) {
            Headers headers2 = protocol.headers();
            for (int index = 0; index < headers2.size(); index++) {
                String name = headers2.name(index);
                String value = headers2.value(index);
                headers.put(name, value);
            }
        }
        return trackResponse(launch, protocol, headers);
    }


    private byte[] getResponseContent(ResponseBody body) {
        byte[] result = new byte[0];
        if (body != null) {
            try {
                result = body.bytes();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return result;
    }

    /**
     * Handles requests whose URL contains STATISTIC_UPLOAD_FILTER_URL, receiving the raw body, the
     * shared client and the environment's base URL; anything it throws is caught in sendRequest
     * and treated as no response.
     */
    abstract Response createCall(String bodyRaw, OkHttpClient httpClient, String baseUrl);

    @NotNull
    @Override
    public j sendRequest(@NotNull i request) {

        if (!StatisticSwitch.isEnabled()) {
            Logger.debug(TAG, "checkSeerStatisticsOpen false");
            return trackResponse(request, null, null);
        } else {
            Logger.debug(TAG, "checkSeerStatisticsOpen true,env=" + AppConfigManager.getInstance().ENV());
        }
        Request.Builder builder = new Request.Builder();
        String bodyEntity = request.a();
        Response response = null;
        // An ENV() of 0 selects RELEASE_SERVER_URL; any other value selects SERVER_URL.
        String baseUrl = AppConfigManager.getInstance().ENV() != 0 ? SERVER_URL : RELEASE_SERVER_URL;
        NetworkClient mNetworkClient = ComponentHolder.getInstance().getNetworkClient();
        String requestUrl = baseUrl + REQUEST_PATH;

        // The comparison is exact and case-sensitive; any other value of f(), null included, takes
        // the POST path.
        if ("GET".equals(request.f())) {
            // A new client is built from newClientBuilder() on each GET instead of reusing the
            // shared one, so no lock is taken here.
            OkHttpClient okHttpClient = mNetworkClient.newClientBuilder().build();

            // The Request built on this line is discarded; getResponse builds again from the same
            // builder.
            builder.url(processGetRequestUrl(request)).get().build();
            j httpResponse = feedTrackResponse(request, getResponse(builder, okHttpClient));
            return httpResponse;
        } else {
            OkHttpClient okHttpClient = null;
            synchronized (S_LOCK) {
                okHttpClient = mNetworkClient.getClient();
            }
            // For these URLs the URL from g() is not used; createCall gets the base URL and the
            // body unchanged.
            if (request.g().contains(STATISTIC_UPLOAD_FILTER_URL)) {
                try {
                    response = createCall(bodyEntity, okHttpClient, baseUrl);
                    Logger.info(TAG, "createCall===>code:" + response.code() + "\tmessage:" + response.message());
                } catch (Exception e) {
                    Logger.error(e);
                }
                j httpResponse = feedTrackResponse(request, response);
                return httpResponse;
            } else {
                if (bodyEntity == null) {
                    return trackResponse(request, null, null);
                }
                builder.post(RequestBody.create(mMediaType, bodyEntity));
                builder.url(requestUrl);
                j httpResponse = feedTrackResponse(request, getResponse(builder, okHttpClient));
                return httpResponse;
            }
        }
    }

    @Nullable
    private Response getResponse(Request.Builder builder, OkHttpClient okHttpClient) {
        Response response = null;
        try {
            response = okHttpClient.newCall(builder.build()).execute();
            Logger.info(TAG, "getResponse---->code:" + response.code() + "\tmessage:" + response.message());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.warn(TAG, e.getLocalizedMessage());
        }
        return response;
    }

    private String processGetRequestUrl(@NotNull i request) {
        String requestUrl = request.g();
        StringBuilder requestUrlBuilder = new StringBuilder(requestUrl);
        Map<String, String> deviceInfo = request.e();
        if (requestUrl.contains("?")) {
            requestUrlBuilder.append("&");
        } else {
            requestUrlBuilder.append("?");
        }
        for (String key : deviceInfo.keySet()) {
            requestUrlBuilder.append(key);
            requestUrlBuilder.append("=");
            requestUrlBuilder.append(deviceInfo.get(key));
            requestUrlBuilder.append("&");
        }
        // drop the trailing separator
        requestUrlBuilder.deleteCharAt(requestUrlBuilder.length() - 1);
        return requestUrlBuilder.toString();
    }
}
