package com.heytap.webpro.tbl.config;

import android.content.Context;
import android.net.Uri;

/** Decides whether the app opens a page link itself (true) instead of the web container. */
public interface IRouterInterceptor {
    boolean intercept(Context context, Uri uri);
}
