package app.logreport;

import com.platform.account.webview.logreport.LogReportState;
import com.platform.account.webview.logreport.bean.Chain;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 每日上报策略
 */
public class DailyReportStrategy extends AbstractReportStrategy {

    /**
     * Uses the device's default time zone through SimpleDateFormat.
     */
    private String getTodayDate() {
        long currentTimeMillis = System.currentTimeMillis();
        return formatDate(currentTimeMillis);
    }

    private String formatDate(long time) {
        String pattern = "yyyy-MM-dd";
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(time);
    }

    /**
     * 上报
     *
     * @param chain 待上报的转发链
     * @param ifUploadImmediately 是否立即上报
     */
    @Override
    public void report(Chain chain, boolean ifUploadImmediately) {
        if (chain != null) {
            // The new chain is cached first; being from today, it waits until a later day's
            // report.
            getCache().put(chain.getTraceId(), Chain.toJson(chain));
        }

        // 当天日志不上报
        List<Chain> toBeUpload = new ArrayList<Chain>();
        List<Chain> notFromToday = new ArrayList<Chain>();
        Map<String, String> cachedTraces = getCache().getAll();
        for (Map.Entry<String, String> entry : cachedTraces.entrySet()) {
            Chain cachedTrace = Chain.fromJson(entry.getValue());
            // Entries that fail to parse are skipped and left in the cache.
            if (cachedTrace == null) {
                continue;
            }
            // Only chains dated before today are candidates; today's stay in the cache.
            if (!isFromToday(cachedTrace)) {
                notFromToday.add(cachedTrace);
            }
        }

        int capacity = LogReportState.getCapacity();
        // At most capacity chains are uploaded, oldest first; the rest stay cached.
        List<Chain> capChains = pollChains(notFromToday, capacity);
        toBeUpload.addAll(capChains);

        uploadChains(toBeUpload);
    }

    /**
     * 判断转发链是否产生于当天
     */
    private boolean isFromToday(Chain cachedTrace) {
        // yyyy-MM-dd
        return getTodayDate().equals(formatDate(cachedTrace.getTimestamp()));
    }
}
