/*
 * Abstract handler for the vip showLogin bridge call. It looks up the getToken interceptor through
 * JsInterceptorManager by the fragment's product ID and watches the user data that interceptor
 * supplies. On a successful result it hands off to the subclass's jump2LoginPage, then replies
 * success.
 */
package com.heytap.webpro.jsbridge.interceptor.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.heytap.webpro.common.CommonResponse;
import com.heytap.webpro.tbl.common.exception.NotImplementException;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.JsInterceptorManager;
import com.heytap.webpro.jsbridge.interceptor.BaseJsApiInterceptor;
import com.heytap.webpro.jsbridge.interceptor.IJsApiInterceptor;

/**
 * 展示登录界面
 */
public abstract class ShowLoginInterceptor extends BaseJsApiInterceptor {

    /**
     * 具体跳转逻辑在子类中实现
     */
    public abstract void jump2LoginPage(Context context);

    public ShowLoginInterceptor() {
        super("vip", "showLogin");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        // Only a GetTokenInterceptor that returns non-null LiveData leads to a reply; any other
        // interceptor, no interceptor, or a null LiveData falls through to NotImplementException.
        IJsApiInterceptor interceptor = JsInterceptorManager.getInstance().getJsApiInterceptor(fragment.getProductId(), "vip", "getToken");
        if (interceptor instanceof GetTokenInterceptor) {
            GetTokenInterceptor tokenInterceptor = (GetTokenInterceptor) interceptor;
            LiveData liveData = tokenInterceptor.getUserEntity(fragment.getActivity());
            if (liveData != null) {
                liveData.observe(fragment.getActivity(), (Observer<CommonResponse>) commonResponse -> {
                    // Success also needs non-null data and a live activity at the moment of
                    // emission, since that activity is the context given to jump2LoginPage;
                    // otherwise onFailed is sent.
                    if (commonResponse.success && commonResponse.data != null && fragment.getActivity() != null) {
                        jump2LoginPage(fragment.getActivity());
                        onSuccess(callback);
                    } else {
                        onFailed(callback);
                    }
                });
                return true;
            }
        }
        throw new NotImplementException("GetTokenInterceptor not impl");
    }
}
