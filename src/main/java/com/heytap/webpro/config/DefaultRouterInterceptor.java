package com.heytap.webpro.config;

import android.content.Context;
import android.net.Uri;

/** Leaves every link to the web container. */
public class DefaultRouterInterceptor implements IRouterInterceptor {
    @Override
    public boolean intercept(Context context, Uri uri) {
        return false;
    }
}
