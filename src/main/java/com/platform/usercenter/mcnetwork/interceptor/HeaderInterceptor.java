package com.platform.usercenter.mcnetwork.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.platform.account.net.utils.HeaderUtils;
import com.platform.usercenter.mcnetwork.header.IBizHeaderManager;
import com.platform.usercenter.mcnetwork.header.UCHeaderHelperV1;
import com.platform.usercenter.mcnetwork.header.UCHeaderHelperV2;
import com.platform.usercenter.mcnetwork.safe.access.OpenidAccess;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the business's member-center headers and the device's open ids to every request. */
public class HeaderInterceptor implements Interceptor {
    private final Context mContext;
    private final IBizHeaderManager mHeader;

    public HeaderInterceptor(Context context, IBizHeaderManager header) {
        mContext = context == null ? null : context.getApplicationContext();
        mHeader = header;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers = UCHeaderHelperV1.buildHeader(mContext, mHeader);
        headers.putAll(UCHeaderHelperV2.buildHeader(mContext, mHeader));
        if (mContext != null) {
            headers.putAll(OpenidAccess.getOpenIdHeader(mContext, true));
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                builder.header(entry.getKey(), HeaderUtils.encodeHeaderValue(entry.getValue()));
            }
        }
        return chain.proceed(builder.build());
    }
}
