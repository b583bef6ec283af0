/*
 * Holds the app-level settings for the web container: a context, a business id, a JS API
 * interceptor, a web log callback, an open-SDK flag, region and brand strings, and a WebView
 * debugging flag. Callers fill a nested Builder through chained setters, and its build() checks
 * the required fields before the private constructor copies every value into a new instance. Once
 * built, the public setters can change any field freely, because they skip the checks that build()
 * applies.
 */
package com.platform.account.webview.api.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.platform.account.webview.api.IJsApiInterceptor;
import com.platform.account.webview.api.IWebLogCallback;

/**
 * @Desc 应用相关的配置
 */
@Keep
public class AppConfig {

    private Context mContext;
    private String mBusinessId;
    private IJsApiInterceptor mJsApiInterceptor;
    private IWebLogCallback mWebLogCallback;
    private boolean mIsOpenSdk;
    private String mRegionCode;
    private String mBrand;
    private boolean mEnableWebViewDebugging;

    @Keep
    public static class Builder {

        private Context mContext;
        private String mBusinessId;
        private IJsApiInterceptor mJsApiInterceptor;
        private IWebLogCallback mWebLogCallback;
        private boolean mIsOpenSdk;
        private String mRegionCode;
        private String mBrand;
        private boolean mEnableWebViewDebugging;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * The checks run in order: context, business id, then interceptor, and the first failure
         * throws IllegalArgumentException. For example, a business id of "" fails
         * TextUtils.isEmpty even when the other fields are set. The web log callback, region,
         * brand and both flags are optional and may stay null or false.
         */
        public AppConfig build() {
            if (mContext == null) {
                throw new IllegalArgumentException("context must not be null");
            }
            if (TextUtils.isEmpty(mBusinessId)) {
                throw new IllegalArgumentException("business id must not be null or empty");
            }
            if (mJsApiInterceptor == null) {
                throw new IllegalArgumentException("jsApiInterceptor must not be null");
            }

            // Each call makes a separate instance from the builder's current values, so the
            // builder can be changed and built again without affecting configs already returned.
            return new AppConfig(this);
        }

        public Builder setBrand(String brand) {
            mBrand = brand;
            return this;
        }

        public Builder setBusinessId(String businessId) {
            mBusinessId = businessId;
            return this;
        }

        public Builder setEnableWebViewDebugging(boolean enableWebViewDebugging) {
            mEnableWebViewDebugging = enableWebViewDebugging;
            return this;
        }

        public Builder setIsOpenSdk(boolean isOpenSdk) {
            mIsOpenSdk = isOpenSdk;
            return this;
        }

        /**
         * 设置 jsApi 拦截器，调用 jsApi 前可以进行拦截处理
         */
        public Builder setJsApiInterceptor(@NonNull IJsApiInterceptor jsApiInterceptor) {
            mJsApiInterceptor = jsApiInterceptor;
            return this;
        }

        public Builder setRegionCode(String region) {
            mRegionCode = region;
            return this;
        }

        /**
         * 设置 webLog 回调
         */
        public Builder setWebLogCallback(@NonNull IWebLogCallback webLogCallback) {
            mWebLogCallback = webLogCallback;
            return this;
        }
    }

    /**
     * Copies all eight fields one by one, so a field added to both classes must also be copied
     * here, or built instances keep its default value.
     */
    private AppConfig(AppConfig.Builder builder) {
        mContext = builder.mContext;
        mBusinessId = builder.mBusinessId;
        mJsApiInterceptor = builder.mJsApiInterceptor;
        mIsOpenSdk = builder.mIsOpenSdk;
        mRegionCode = builder.mRegionCode;
        mBrand = builder.mBrand;
        mEnableWebViewDebugging = builder.mEnableWebViewDebugging;
        mWebLogCallback = builder.mWebLogCallback;
    }

    /**
     * Returns false unless the builder or the setter below turned debugging on.
     */
    public boolean enableWebViewDebugging() {
        return mEnableWebViewDebugging;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getBusinessId() {
        return mBusinessId;
    }

    public Context getContext() {
        return mContext;
    }

    public IJsApiInterceptor getJsApiInterceptor() {
        return mJsApiInterceptor;
    }

    public String getRegionCode() {
        return mRegionCode;
    }

    /**
     * May return null, because build() does not require a log callback.
     */
    public IWebLogCallback getWebLogCallback() {
        return mWebLogCallback;
    }

    public boolean isOpenSdk() {
        return mIsOpenSdk;
    }

    public void setBrand(String brand) {
        mBrand = brand;
    }

    public void setBusinessId(String businessId) {
        mBusinessId = businessId;
    }

    /**
     * None of these setters repeats the checks in build(), so they can leave a null context, an
     * empty business id or a null interceptor that build() would have rejected.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    public void setEnableWebViewDebugging(boolean enableWebViewDebugging) {
        mEnableWebViewDebugging = enableWebViewDebugging;
    }

    public void setIsOpenSdk(boolean isOpenSdk) {
        mIsOpenSdk = isOpenSdk;
    }

    public void setJsApiInterceptor(IJsApiInterceptor jsApiInterceptor) {
        mJsApiInterceptor = jsApiInterceptor;
    }

    public void setRegionCode(String regionCode) {
        mRegionCode = regionCode;
    }

    public void setWebLogCallback(IWebLogCallback webLogCallback) {
        mWebLogCallback = webLogCallback;
    }
}
