/*
 * Reject handler that drops a chain's whole cached entry, keyed by its trace id; a null chain or
 * cache leaves the cache untouched.
 */
package com.platform.account.webview.logreport.strategy.reject;

import androidx.annotation.Keep;

import com.platform.account.webview.logreport.bean.Chain;

import cache.LogCache;

import util.Logger2;

@Keep
public class DiscardPolicy implements IRejectHandler {
    private static final String TAG = "DiscardPolicy";

    @Override
    public void reject(Chain chain, LogCache logCache) {
        if (chain != null && logCache != null) {
            logCache.remove(chain.getTraceId());
            Logger2.log(TAG, "log chain discard from cache");
        }
    }
}
