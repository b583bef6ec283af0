/*
 * Holds the network setup for the account client: logging, environment, region, HTTPS flag,
 * request key, header source and the HTTP-stack configs. Values are set on the nested Builder and
 * copied field by field into an instance by build(). newBuilder() copies them back into a fresh
 * Builder, so a changed copy can be built without touching the original. Instances stay mutable
 * through their own setters. The objects they hold are shared by reference between an instance and
 * any Builder made from it.
 */
package com.platform.account.net.app;

import config.ClientConfig;
import config.NetConfig;
import config.OkHttpClientConfig;
import config.RetrofitConfig;

import androidx.annotation.Keep;

import logging.LogProvider;

import com.platform.account.net.log.CloudLogLevel;

@Keep
public class AppConfig {

    //云日志提供类
    private LogProvider mLogProvider;
    //云日志 打印级别
    private CloudLogLevel mLogLevel;

    //灰度环境
    private AppEnv mAppEnv;

    private String mRegion;

    //是否为https
    private boolean mIsHttps;
    /**
     * When the config from HostConfigManager has a non-empty value here, BaseRequest takes it as
     * the request's bizk instead of generating one from the context and app id.
     */
    private String mRequestBizKey;

    //Biz 头参数
    private ClientConfig mBizHeaderManager;

    //网络配置
    private NetConfig mNetConfig;

    //okhttp 配置
    private OkHttpClientConfig mOkHttpClientConfig;

    //Retrofit配置
    private RetrofitConfig mRetrofitConfig;

    /**
     * Private so that instances come only from Builder.build(), which has already replaced a null
     * environment with RELEASE.
     */
    private AppConfig(Builder builder) {
        mLogLevel = builder.mLogLevel;
        mLogProvider = builder.mLogProvider;
        mAppEnv = builder.mAppEnv;
        mRegion = builder.mRegion;
        mIsHttps = builder.mIsHttps;
        mRequestBizKey = builder.mRequestBizKey;
        mBizHeaderManager = builder.mBizHeaderManager;
        mNetConfig = builder.mNetConfig;
        mOkHttpClientConfig = builder.mOkHttpClientConfig;
        mRetrofitConfig = builder.mRetrofitConfig;
    }

    public AppEnv getAppEnv() {
        return mAppEnv;
    }

    public ClientConfig getBizHeaderManager() {
        return mBizHeaderManager;
    }

    public CloudLogLevel getLogLevel() {
        return mLogLevel;
    }

    public LogProvider getLogProvider() {
        return mLogProvider;
    }

    public NetConfig getNetConfig() {
        return mNetConfig;
    }

    public OkHttpClientConfig getOkHttpClientConfig() {
        return mOkHttpClientConfig;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getRequestBizKey() {
        return mRequestBizKey;
    }

    public RetrofitConfig getRetrofitConfig() {
        return mRetrofitConfig;
    }

    public boolean isHttps() {
        return mIsHttps;
    }

    /**
     * Starts a Builder preloaded with every current value, including the HTTPS flag, so a caller
     * can change a few fields and build a new config; the held objects themselves are not
     * duplicated.
     */
    public Builder newBuilder(){
        return new Builder(this);
    }

    /**
     * Unlike Builder.build(), this setter stores null as given, so getAppEnv() can return null
     * afterwards.
     */
    public void setAppEnv(AppEnv appEnv) {
        mAppEnv = appEnv;
    }

    public void setBizHeaderManager(ClientConfig bizHeaderManager) {
        mBizHeaderManager = bizHeaderManager;
    }

    public void setIsHttps(boolean isHttps) {
        mIsHttps = isHttps;
    }

    public void setLogLevel(CloudLogLevel logLevel) {
        mLogLevel = logLevel;
    }

    public void setLogProvider(LogProvider logProvider) {
        mLogProvider = logProvider;
    }

    public void setNetConfig(NetConfig netConfig) {
        mNetConfig = netConfig;
    }

    public void setOkHttpClientConfig(OkHttpClientConfig okHttpClientConfig) {
        mOkHttpClientConfig = okHttpClientConfig;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public void setRequestBizKey(String requestBizKey) {
        mRequestBizKey = requestBizKey;
    }

    public void setRetrofitConfig(RetrofitConfig retrofitConfig) {
        mRetrofitConfig = retrofitConfig;
    }



    /**
     * Each setter returns this so calls chain, for example new
     * Builder().setRegion(r).setIsHttps(false).build().
     */
    @Keep
    public static class Builder {
        private CloudLogLevel mLogLevel;
        private LogProvider mLogProvider;
        /**
         * HTTPS is on unless setIsHttps(false) is called; a default-constructed Builder starts
         * true, while the copying constructor takes the source's flag.
         */
        private boolean mIsHttps=true;


        private AppEnv mAppEnv;

        private String mRegion;
        private String mRequestBizKey;
        private ClientConfig mBizHeaderManager;

        //网络配置
        private NetConfig mNetConfig;

        //okhttp 配置
        private OkHttpClientConfig mOkHttpClientConfig;

        //Retrofit配置
        private RetrofitConfig mRetrofitConfig;



        public Builder(){

        }
        /**
         * Copies every field, reference for reference, from an existing config; newBuilder()
         * relies on this.
         */
        public Builder(AppConfig appConfig) {
            mLogLevel = appConfig.mLogLevel;
            mLogProvider = appConfig.mLogProvider;
            mAppEnv = appConfig.mAppEnv;
            mRegion = appConfig.mRegion;
            mIsHttps = appConfig.mIsHttps;
            mRequestBizKey = appConfig.mRequestBizKey;
            mBizHeaderManager = appConfig.mBizHeaderManager;
            mNetConfig = appConfig.mNetConfig;
            mOkHttpClientConfig = appConfig.mOkHttpClientConfig;
            mRetrofitConfig = appConfig.mRetrofitConfig;
        }


        public AppConfig build() {
            // Only the environment gets a default here; an unset region or NetConfig, for example,
            // stays null in the built config.
            if (mAppEnv==null)mAppEnv=AppEnv.RELEASE;
            return new AppConfig(this);
        }

        public Builder setAppEnv(AppEnv appEnv) {
            mAppEnv = appEnv;
            return this;
        }

        public Builder setBizHeaderManager(ClientConfig bizHeaderManager) {
            mBizHeaderManager = bizHeaderManager;
            return this;
        }

        public Builder setIsHttps(boolean isHttps) {
            mIsHttps = isHttps;
            return this;
        }

        public Builder setLogLevel(CloudLogLevel logLevel) {
            mLogLevel = logLevel;
            return this;
        }

        public Builder setLogProvider(LogProvider logProvider) {
            mLogProvider = logProvider;
            return this;
        }

        public Builder setNetConfig(NetConfig netConfig) {
            mNetConfig = netConfig;
            return this;
        }

        public Builder setOkHttpClientConfig(OkHttpClientConfig okHttpClientConfig) {
            mOkHttpClientConfig = okHttpClientConfig;
            return this;
        }

        public Builder setRegion(String region) {
            mRegion = region;
            return this;
        }

        public Builder setRequestBizKey(String requestBizKey) {
            mRequestBizKey = requestBizKey;
            return this;
        }

        public Builder setRetrofitConfig(RetrofitConfig retrofitConfig) {
            mRetrofitConfig = retrofitConfig;
            return this;
        }
    }
}
