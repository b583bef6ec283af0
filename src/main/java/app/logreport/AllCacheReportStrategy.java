package app.logreport;

import com.platform.account.webview.logreport.LogReportState;
import com.platform.account.webview.logreport.bean.Chain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全量上报策略
 */
public class AllCacheReportStrategy extends AbstractReportStrategy {

    /**
     * 上报
     *
     * @param chain 待上报的转发链
     * @param ifUploadImmediately 是否立即上报
     */
    @Override
    public void report(Chain chain, boolean ifUploadImmediately) {
        List<Chain> toBeUpload = new ArrayList<Chain>();
        if (chain != null) {
            // The new chain is sent directly and is not written to the cache first.
            toBeUpload.add(chain);
        }

        List<Chain> cacheChains = new ArrayList<Chain>();
        Map<String, String> cachedTraces = getCache().getAll();
        for (Map.Entry<String, String> entry : cachedTraces.entrySet()) {
            // Unparseable entries are skipped but remain in the cache.
            Chain cachedTrace = Chain.fromJson(entry.getValue());
            if (cachedTrace == null) {
                continue;
            }
            cacheChains.add(cachedTrace);
        }

        int capacity = LogReportState.getCapacity();
        // One slot is reserved for the incoming chain. For example, with capacity 10, up to 9
        // cached chains join it. The slot is reserved even when chain is null.
        List<Chain> capChains = pollChains(cacheChains, capacity - 1);
        toBeUpload.addAll(capChains);

        uploadChains(toBeUpload);
    }
}
