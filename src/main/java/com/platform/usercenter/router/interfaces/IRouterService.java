/*
 * Declares routes for opening a URL as a web page, through OAPS, or as an instant page; only the
 * OAPS route has a default, delegating to RouterOapsWrapper.
 */
package com.platform.usercenter.router.interfaces;

import android.content.Context;

import com.platform.usercenter.router.wrapper.RouterOapsWrapper;

/**
 * 路由服务
 */
public interface IRouterService {
    /**
     * web页面打开
     */
    void openWebView(Context context, String url);

    /**
     * 通过oaps打开
     */
    default void openOaps(Context context, String url) {
        RouterOapsWrapper.openOaps(context, url);
    }

    /**
     * 即应用页面打开
     */
    void openInstant(Context context, String url, String md5);
}
