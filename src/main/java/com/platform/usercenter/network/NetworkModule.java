package com.platform.usercenter.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.network.adapter.LiveDataCallAdapterFactory;
import com.platform.usercenter.network.header.IBizHeaderManager;
import com.platform.usercenter.network.header.UCDefaultBizHeader;
import com.platform.usercenter.network.header.UCHeaderHelperV1;
import com.platform.usercenter.network.header.UCHeaderHelperV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The account SDK's HTTP stack for one server: an OkHttp client that adds the account headers (from
 * the business's header manager) between the caller's first and last interceptors, and a Retrofit
 * on it that reads JSON and can answer with {@code LiveData<ApiResponse<T>>} or {@code Call<T>}.
 */
public class NetworkModule {
    private final OkHttpClient mClient;
    private final Retrofit mRetrofit;

    private NetworkModule(Builder builder) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        for (Interceptor interceptor : builder.mFirstInterceptors) {
            client.addInterceptor(interceptor);
        }
        client.addInterceptor(new HeaderInterceptor(builder.mBizHeaderManager));
        for (Interceptor interceptor : builder.mLastInterceptors) {
            client.addInterceptor(interceptor);
        }
        mClient = client.build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(builder.mBaseUrl)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
    }

    public Retrofit provideNormalRetrofit() {
        return mRetrofit;
    }

    public OkHttpClient provideOkHttpClient() {
        return mClient;
    }

    /** Adds the account headers of every request. */
    private static final class HeaderInterceptor implements Interceptor {
        private final IBizHeaderManager mBizHeader;

        HeaderInterceptor(IBizHeaderManager bizHeader) {
            mBizHeader = bizHeader;
        }

        @NonNull
        @Override
        public okhttp3.Response intercept(@NonNull Chain chain) throws java.io.IOException {
            Context context = BaseApp.mContext;
            Request.Builder request = chain.request().newBuilder();
            if (context != null) {
                Map<String, String> headers = UCHeaderHelperV1.buildHeader(context, mBizHeader);
                headers.putAll(UCHeaderHelperV2.buildHeader(context, mBizHeader));
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.header(header.getKey(), header.getValue());
                }
            }
            return chain.proceed(request.build());
        }
    }

    public static class Builder {
        private final String mBaseUrl;
        private IBizHeaderManager mBizHeaderManager = new UCDefaultBizHeader();
        private final List<Interceptor> mFirstInterceptors = new ArrayList<>();
        private final List<Interceptor> mLastInterceptors = new ArrayList<>();
        private boolean mIsDebug;

        /** baseUrl ends with "/". */
        public Builder(String baseUrl) {
            mBaseUrl = baseUrl;
        }

        public Builder setBizHeaderManager(IBizHeaderManager bizHeaderManager) {
            if (bizHeaderManager != null) {
                mBizHeaderManager = bizHeaderManager;
            }
            return this;
        }

        /** Interceptors that see each request before the account headers are added. */
        public Builder setFirstInterceptorList(List<? extends Interceptor> interceptors) {
            mFirstInterceptors.clear();
            if (interceptors != null) {
                mFirstInterceptors.addAll(interceptors);
            }
            return this;
        }

        /** Interceptors that see each request after the account headers are added. */
        public Builder setLastInterceptorList(List<? extends Interceptor> interceptors) {
            mLastInterceptors.clear();
            if (interceptors != null) {
                mLastInterceptors.addAll(interceptors);
            }
            return this;
        }

        public Builder setIsDebug(boolean isDebug) {
            mIsDebug = isDebug;
            return this;
        }

        public boolean isDebug() {
            return mIsDebug;
        }

        public NetworkModule build() {
            return new NetworkModule(this);
        }
    }
}
