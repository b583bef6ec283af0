package com.heytap.webpro.config;

import android.net.Uri;

import com.heytap.webpro.jsapi.IJsApiFragment;

/** Decides, before a page navigates from oldUri to newUri, whether the app takes the navigation instead. */
public interface IUrlInterceptor {
    boolean intercept(IJsApiFragment fragment, Uri oldUri, Uri newUri);
}
