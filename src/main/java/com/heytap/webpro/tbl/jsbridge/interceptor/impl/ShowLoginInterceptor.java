/*
 * Handles the "vip" / "showLogin" JS call. It asks the product's "getToken" interceptor for a
 * user-entity LiveData and opens the native login page once that data arrives. It needs a
 * GetTokenInterceptor registered for the fragment's product in JsInterceptorManager, otherwise it
 * throws NotImplementException. Subclasses supply the login screen through jump2LoginPage.
 */
package com.heytap.webpro.tbl.jsbridge.interceptor.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.heytap.webpro.tbl.common.CommonResponse;
import com.heytap.webpro.tbl.common.exception.NotImplementException;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.JsInterceptorManager;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;
import com.heytap.webpro.tbl.jsbridge.interceptor.IJsApiInterceptor;

/**
 * @description 调原生登录接口
 */
public abstract class ShowLoginInterceptor extends BaseJsApiInterceptor {

    public ShowLoginInterceptor() {
        super("vip","showLogin");
    }


    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject jsApiObject, @NonNull IJsApiCallback callback) throws Throwable {
        IJsApiInterceptor jsApiInterceptor = JsInterceptorManager.getInstance().getJsApiInterceptor(fragment.getProductId(), "vip", "getToken");
        if (!(jsApiInterceptor instanceof GetTokenInterceptor)) {
            throw new NotImplementException("GetTokenInterceptor not impl");
        }
        // A null LiveData is treated the same as a missing token interceptor.
        LiveData userEntity = ((GetTokenInterceptor) jsApiInterceptor).getUserEntity(fragment.getActivity());
        if(userEntity == null){
            throw new NotImplementException("GetTokenInterceptor not impl");
        }


        userEntity.observe(fragment.getActivity(), (Observer<CommonResponse>) data -> {
            // A failed lookup, absent data or a detached activity reports failure; otherwise the
            // login page opens and success is reported at once, without waiting for the login to
            // finish.
            if (!data.success || data.data == null || null == fragment.getActivity()) {
                onFailed(callback);
            } else {
                jump2LoginPage(fragment.getActivity());
                onSuccess(callback);
            }
        });

        return true;
    }

    public abstract void jump2LoginPage(Context context);
}
