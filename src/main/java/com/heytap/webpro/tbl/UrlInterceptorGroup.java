package com.heytap.webpro.tbl;

import android.net.Uri;

import com.heytap.webpro.tbl.config.IUrlInterceptor;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;

import java.util.ArrayList;
import java.util.List;

/** Asks the interceptors, newest first, until one takes the navigation. */
public class UrlInterceptorGroup implements IUrlInterceptor {
    private final List<IUrlInterceptor> mInterceptors = new ArrayList<>();

    public void add(IUrlInterceptor interceptor) {
        mInterceptors.add(0, interceptor);
    }

    @Override
    public boolean intercept(IJsApiFragment fragment, Uri oldUri, Uri newUri) {
        for (IUrlInterceptor interceptor : mInterceptors) {
            if (interceptor.intercept(fragment, oldUri, newUri)) {
                return true;
            }
        }
        return false;
    }
}
