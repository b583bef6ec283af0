package app.logreport;

import com.platform.account.webview.logreport.LogReportState;
import com.platform.account.webview.logreport.bean.Chain;
import com.platform.account.webview.logreport.strategy.ILogReportStrategy;
import com.platform.account.webview.logreport.strategy.reject.DiscardPolicy;
import com.platform.account.webview.logreport.strategy.reject.IRejectHandler;
import com.platform.account.webview.logreport.upload.ILogReportUploader;
import com.platform.account.webview.logreport.upload.ILogUploadResponseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cache.LogCache;
import cache.MemoryLogCache;
import limit.DefaultReportLimiter;
import limit.ReportLimiter;
import util.Logger2;

/**
 * 日志上报抽象类
 */
public abstract class AbstractReportStrategy implements ILogReportStrategy {

    /**
     * Success and exceed responses adjust this limiter; plain errors leave it unchanged.
     */
    private ReportLimiter limiter = new DefaultReportLimiter();
    private LogCache cache;
    private IRejectHandler rejectHandler;

    /**
     * Uses the configured cache and reject handler, or falls back to an in-memory cache and a
     * discard policy when none is configured.
     */
    protected AbstractReportStrategy() {
        cache = LogReportState.getConfig().getLogCache();
        if (cache == null) {
            cache = new MemoryLogCache();
        }

        rejectHandler = LogReportState.getConfig().getRejectHandler();
        if (rejectHandler == null) {
            rejectHandler = new DiscardPolicy();
        }
    }

    /**
     * 获得符合上传条件的Chain
     */
    protected List<Chain> pollChains(List<Chain> originalChains, int capacity) {
        List<Chain> resultList = new ArrayList<Chain>();
        if (originalChains == null || originalChains.isEmpty()) {
            return resultList;
        }

        // Sorts the caller's list in place, oldest first, so the oldest chains are taken first.
        Collections.sort(originalChains, (o1, o2) -> compareChainsByTimestamp(o1, o2));

        int count = 0;
        for (Chain chain : originalChains) {
            // A capacity of zero or less returns an empty list.
            if (count >= capacity) {
                break;
            }
            count++;
            resultList.add(chain);
            // Chains are removed from the cache as soon as they are selected; a failed upload puts
            // them back in its callback.
            getCache().remove(chain.getTraceId());
        }
        return resultList;
    }

    /**
     * 日志上传
     */
    protected void uploadChains(final List<Chain> chains) {
        if (chains == null || chains.isEmpty()) {
            // Empty input is logged and skipped, so the uploader is never called with an empty
            // list.
            Logger2.e("AbstractReportStrategy", "no chain log need to be uploaded");
            return;
        }

        List<String> traceInfos = new ArrayList<>();
        // This also sorts the caller's list in place.
        Collections.sort(chains, (o1, o2) -> compareChainsByTimestampForUpload(o1, o2));

        for (Chain chain : chains) {
            String chainStr = Chain.toJson(chain);
            traceInfos.add(chainStr);
        }

        ILogReportUploader logReportUploader = LogReportState.getConfig().getLogReportUploader();
        if (logReportUploader == null) {
            Logger2.e("AbstractReportStrategy", "logReportUploader is null");
            // The chains were already removed from the cache by pollChains, so if no uploader is
            // configured they are put back for a later report.
            for (Chain chain : chains) {
                getCache().put(chain.getTraceId(), Chain.toJson(chain));
            }
            return;
        }

        logReportUploader.upload(traceInfos, new ILogUploadResponseCallback() {
            @Override
            public void onSuccess(String result) {
                Logger2.e("AbstractReportStrategy", "upload onSuccess");
                limiter.setNextLimitOnSuccess();    //调用本地策略提供的限流调整api进行接口限流处理
            }

            @Override
            public void onError(int responseEventCode, String errorMessage) {
                Logger2.e("AbstractReportStrategy", "upload onError, code = " + responseEventCode + ", message = " + errorMessage);

                for (Chain chain : chains) {
                    // Puts the chains back under their trace ids so a later report retries them.
                    getCache().put(chain.getTraceId(), Chain.toJson(chain));
                }
            }

            @Override
            public void onExceedError(int responseEventCode, String errorMessage) {
                Logger2.e("AbstractReportStrategy", "upload onExceedError, code = " + responseEventCode + ", message = " + errorMessage);

                for (Chain chain : chains) {
                    getCache().put(chain.getTraceId(), Chain.toJson(chain));
                }
                // The reject handler runs only when a single chain was still rejected for
                // exceeding limits.
                if (chains.size() == 1) {
                    //尝试执行拒绝策略
                    rejectHandler.reject(chains.get(0), getCache());
                }
                limiter.setNextLimitOnExceed();    //调用本地策略提供的限流调整api进行接口限流处理
            }
        });

    }

    /**
     * Chain类排序函数
     */
    private static int compareChainsByTimestamp(Chain o1, Chain o2) {
        // Subtracting can overflow for extreme timestamps; the sign is then reduced to -1, 0 or 1.
        long result = o1.getTimestamp() - o2.getTimestamp();
        if (result > 0) {
            return 1;
        } else if (result == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Chain类排序函数, 日志上传时候用
     */
    private static int compareChainsByTimestampForUpload(Chain o1, Chain o2) {
        // Same ordering as compareChainsByTimestamp: ascending timestamps.
        long result = o1.getTimestamp() - o2.getTimestamp();
        if (result > 0) {
            return 1;
        } else if (result == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    protected LogCache getCache() {
        return cache;
    }
}
