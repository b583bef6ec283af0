package com.heytap.webpro;

import android.content.Context;
import android.net.Uri;

import com.heytap.webpro.config.IRouterInterceptor;

import java.util.ArrayList;
import java.util.List;

/** Asks the interceptors, newest first, until one opens the link. */
public class RouterInterceptorGroup implements IRouterInterceptor {
    private final List<IRouterInterceptor> mInterceptors = new ArrayList<>();

    public void add(IRouterInterceptor interceptor) {
        mInterceptors.add(0, interceptor);
    }

    @Override
    public boolean intercept(Context context, Uri uri) {
        for (IRouterInterceptor interceptor : mInterceptors) {
            if (interceptor.intercept(context, uri)) {
                return true;
            }
        }
        return false;
    }
}
