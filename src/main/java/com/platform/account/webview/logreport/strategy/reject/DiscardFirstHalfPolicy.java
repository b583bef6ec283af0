/*
 * Reject handler that keeps only the later half of a chain's log entries in the cache. It rebuilds
 * the chain from its own JSON, trims the front of the rebuilt list, and replaces the cached entry
 * under the trace id. A null chain or cache does nothing.
 */
package com.platform.account.webview.logreport.strategy.reject;

import androidx.annotation.Keep;

import com.platform.account.webview.logreport.bean.Chain;

import java.util.List;
import java.util.Map;

import cache.LogCache;

import util.Logger2;

@Keep
public class DiscardFirstHalfPolicy implements IRejectHandler {
    private static final String TAG = "DiscardFirstHalfPolicy";

    @Override
    public void reject(Chain chain, LogCache logCache) {
        if (chain != null && logCache != null) {
            Chain tmpChain = Chain.fromJson(Chain.toJson(chain));
            List<Map<String, String>> logList = tmpChain.getList();
            // Odd sizes keep the extra entry: 5 entries give start 2, so indices 0 and 1 go and 3
            // stay; with 0 or 1 entry start is 0 and nothing is cleared.
            int start = logList.size() / 2;
            if (start > 0) {
                logList.subList(0, start).clear();
            }
            logCache.remove(chain.getTraceId());
            logCache.put(tmpChain.getTraceId(), Chain.toJson(tmpChain));
            Logger2.log(TAG, "log chain discard first half from cache");
        }
    }
}
