package com.heytap.webpro.tbl.config;

import android.net.Uri;

import com.heytap.webpro.tbl.jsapi.IJsApiFragment;

/** Decides, before a page navigates from oldUri to newUri, whether the app takes the navigation instead. */
public interface IUrlInterceptor {
    boolean intercept(IJsApiFragment fragment, Uri oldUri, Uri newUri);
}
