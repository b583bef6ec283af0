/*
 * Holds two flags that page JavaScript reads through @JavascriptInterface getters: isNativePreload
 * returns what setNativePreload stored, and hasNativeRequest returns what setParallel stored. Both
 * start false.
 */
package com.heytap.webpro.preload;

import android.webkit.JavascriptInterface;

public class PreloadInterface {
    private boolean nativePreload;
    private boolean isParallel;

    public PreloadInterface() {
    }

    @JavascriptInterface
    public boolean isNativePreload() {
        return nativePreload;
    }

    @JavascriptInterface
    public boolean hasNativeRequest() {
        return isParallel;
    }

    /**
     * 是否有本地缓存页面http响应
     */
    public void setNativePreload(boolean nativePreload) {
        this.nativePreload = nativePreload;
    }

    /**
     * 是否配置了并行加载
     */
    public void setParallel(boolean parallel) {
        isParallel = parallel;
    }
}
