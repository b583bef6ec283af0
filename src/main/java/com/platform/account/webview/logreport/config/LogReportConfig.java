/*
 * Settings passed to LogReportManager.init, made through Builder. build checks, in order, that the
 * context is non-null, that the business id is not empty, and that an uploader or a strategy is
 * set. It throws IllegalArgumentException at the first failure. The config keeps public setters
 * that do no checks, and the rest of the code reads through LogReportState each time. So a change
 * after init takes effect: Chain.addNode reads the device id for each node, and LogReportManager
 * reads the business id each time it starts a chain.
 */
package com.platform.account.webview.logreport.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.platform.account.webview.logreport.strategy.ILogReportStrategy;
import com.platform.account.webview.logreport.strategy.reject.IRejectHandler;
import com.platform.account.webview.logreport.upload.ILogReportUploader;

import cache.LogCache;

/**
 * LogReportManager init(LogReportConfig config) 方法需要该类型的配置参数
 */
@Keep
public class LogReportConfig {
    private Context mContext;
    private String mDeviceId;
    private LogCache mLogCache;
    private String mBusinessId;
    private ILogReportUploader mLogReportUploader;
    private IRejectHandler mRejectHandler;
    private ILogReportStrategy mLogReportStrategy;

    /**
     * Copies the builder's fields once, so later builder calls do not change this config.
     */
    private LogReportConfig(Builder builder) {
        mContext = builder.mContext;
        mBusinessId = builder.mBusinessId;
        mLogReportStrategy = builder.mLogReportStrategy;
        mLogReportUploader = builder.mLogReportUploader;
        mRejectHandler = builder.mRejectHandler;
        mLogCache = builder.mLogCache;
        mDeviceId = builder.mDeviceId;
    }

    public String getBusinessId() {
        return mBusinessId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public LogCache getLogCache() {
        return mLogCache;
    }

    public ILogReportStrategy getLogReportStrategy() {
        return mLogReportStrategy;
    }

    public ILogReportUploader getLogReportUploader() {
        return mLogReportUploader;
    }

    public IRejectHandler getRejectHandler() {
        return mRejectHandler;
    }

    /**
     * No check here, unlike build, so null or empty is accepted after construction.
     */
    public void setBusinessId(String businessId) {
        mBusinessId = businessId;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Read for every added node, so an update applies from the next node on; null is stored as "".
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setLogCache(LogCache logCache) {
        mLogCache = logCache;
    }

    public void setLogReportStrategy(ILogReportStrategy logReportStrategy) {
        mLogReportStrategy = logReportStrategy;
    }

    public void setLogReportUploader(ILogReportUploader logReportUploader) {
        mLogReportUploader = logReportUploader;
    }

    public void setRejectHandler(IRejectHandler rejectHandler) {
        mRejectHandler = rejectHandler;
    }

    /**
     * 构造 LogReportConfig 所需要的 Builder
     */
    @Keep
    public static class Builder {
        private Context mContext;
        private String mDeviceId;
        private LogCache mLogCache;
        private String mBusinessId;
        private ILogReportUploader mLogReportUploader;
        private IRejectHandler mRejectHandler;
        private ILogReportStrategy mLogReportStrategy;

        /**
         * The context is the only constructor argument; build fails if it is null.
         */
        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 防重规则不是必须的，可以为 null
         */
        public Builder setRejectHandler(IRejectHandler rejectHandler) {
            mRejectHandler = rejectHandler;
            return this;
        }

        /**
         * BusinessId 为必填项
         */
        public Builder setBusinessId(String businessId) {
            mBusinessId = businessId;
            return this;
        }

        /**
         * DeviceId 不是必填项，后续可以动态进行更新
         */
        public Builder setDeviceId(String deviceId) {
            mDeviceId = deviceId;
            return this;
        }

        /**
         * LogCache 不是必须的
         */
        public Builder setLogCache(LogCache logCache) {
            mLogCache = logCache;
            return this;
        }

        public Builder setLogReportStrategy(ILogReportStrategy logReportStrategy) {
            mLogReportStrategy = logReportStrategy;
            return this;
        }

        /**
         * logReportUploader 与 logReportStrategy 至少需要设置一项
         */
        public Builder setLogReportUploader(ILogReportUploader logReportUploader) {
            mLogReportUploader = logReportUploader;
            return this;
        }

        /**
         * 返回一个 LogReportConfig 对象
         */
        public LogReportConfig build() {
            // Checked first, so a missing context is reported even if other settings are missing
            // too.
            if (mContext == null) {
                throw new IllegalArgumentException("context must not be null");
            }
            // TextUtils.isEmpty rejects both null and "".
            if (TextUtils.isEmpty(mBusinessId)) {
                throw new IllegalArgumentException("business id must not be null or empty");
            }
            // Passes when either is set; it throws only when both are null.
            if (mLogReportUploader == null && mLogReportStrategy == null) {
                throw new IllegalArgumentException("logReportUploader must not be null");
            }
            // All three checks passed, so the config has a context, a non-empty business id, and
            // an uploader or a strategy.
            return new LogReportConfig(this);
        }
    }
}
