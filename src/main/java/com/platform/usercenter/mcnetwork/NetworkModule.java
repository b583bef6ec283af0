package com.platform.usercenter.mcnetwork;

import com.google.gson.Gson;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.mcnetwork.adapter.LiveDataCallAdapterFactory;
import com.platform.usercenter.mcnetwork.header.IBizHeaderManager;
import com.platform.usercenter.mcnetwork.interceptor.HeaderInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The member-center network layer of one business: an OkHttp client with the business's first
 * interceptors and headers (and the full log in debug), and a Retrofit on its host whose service
 * methods may return {@code LiveData<ApiResponse<T>>}.
 */
public class NetworkModule {
    private final String mHost;
    private final boolean mIsDebug;
    private final List<Interceptor> mFirstInterceptors;
    private final IBizHeaderManager mBizHeaderManager;
    private Retrofit mRetrofit;

    private NetworkModule(Builder builder) {
        mHost = builder.host;
        mIsDebug = builder.isDebug;
        mFirstInterceptors = builder.firstInterceptors;
        mBizHeaderManager = builder.bizHeaderManager;
    }

    /** A new client builder: the business's first interceptors, then its headers, then the log. */
    public OkHttpClient.Builder providesOkHttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Interceptor interceptor : mFirstInterceptors) {
            builder.addInterceptor(interceptor);
        }
        if (mBizHeaderManager != null) {
            builder.addInterceptor(new HeaderInterceptor(BaseApp.mContext, mBizHeaderManager));
        }
        HttpLoggingInterceptor log = new HttpLoggingInterceptor();
        log.setLevel(mIsDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(log);
        return builder;
    }

    public synchronized Retrofit provideNormalRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mHost)
                    .client(providesOkHttpBuilder().build())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .build();
        }
        return mRetrofit;
    }

    public static class Builder {
        private final String host;
        private boolean isDebug;
        private final List<Interceptor> firstInterceptors = new ArrayList<>();
        private IBizHeaderManager bizHeaderManager;

        /**
         * The SDK's coded hosts are not decoded here and read as empty: an empty host stands for the member server
         * that the app's environment setting names (MEMBER_HOST, from environment.json).
         */
        public Builder(String host) {
            this.host = host.isEmpty() ? com.heytap.store.config.BuildConfig.MEMBER_HOST : host;
        }

        public Builder setIsDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder setFirstInterceptors(Interceptor... interceptors) {
            firstInterceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        public Builder setBizHeaderManager(IBizHeaderManager bizHeaderManager) {
            this.bizHeaderManager = bizHeaderManager;
            return this;
        }

        public NetworkModule build() {
            return new NetworkModule(this);
        }
    }
}
