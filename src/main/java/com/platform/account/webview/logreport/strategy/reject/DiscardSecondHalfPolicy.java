/*
 * Reject handler that keeps only the earlier half of a chain's log entries. It rebuilds the chain
 * from its own JSON, removes entries from the end, and replaces the cached entry under the trace
 * id; a null chain or cache does nothing.
 */
package com.platform.account.webview.logreport.strategy.reject;

import androidx.annotation.Keep;

import com.platform.account.webview.logreport.bean.Chain;

import java.util.List;
import java.util.Map;

import cache.LogCache;

import util.Logger2;

@Keep
public class DiscardSecondHalfPolicy implements IRejectHandler {
    private static final String TAG = "DiscardSecondHalfPolicy";

    @Override
    public void reject(Chain chain, LogCache logCache) {
        if (chain != null && logCache != null) {
            Chain tmpChain = Chain.fromJson(Chain.toJson(chain));
            List<Map<String, String>> logList = tmpChain.getList();
            int start = logList.size() / 2;
            // Removes from the tail size/2 times: 5 entries lose indices 4 and 3 and keep 3, while
            // 0 or 1 entry loses none.
            for (int i = 0; i < start; i++) {
                logList.remove(logList.size() - 1);
            }
            logCache.remove(chain.getTraceId());
            logCache.put(tmpChain.getTraceId(), Chain.toJson(tmpChain));
            Logger2.log(TAG, "log chain discard second half from cache");
        }
    }
}
