/*
 * Shows toasts requested through the web JS bridge's ToastInterceptor by overriding makeToast to
 * call CustomToast.
 */
package com.platform.usercenter.mws.interceptor;

import android.content.Context;

import com.heytap.webpro.tbl.jsbridge.interceptor.impl.ToastInterceptor;
import com.platform.usercenter.tools.ui.CustomToast;

/**
 * @Description Toast的拦截器
 */
public class MwsToastInterceptor extends ToastInterceptor{
    @Override
    public void makeToast(Context context, String text) {
        CustomToast.showToast(context, text);
    }
}
