/*
 * Reports the outcomes of preload parallel intercepts as statistics events. Both callbacks call
 * reportInterceptResult, which builds a map with a success or failure method_id, the credit
 * business code, the URL and the module name. The map is sent through UcCreditDispatcherManager
 * under fixed event ids, and the business argument is not included.
 */
package app.credit;

import com.heytap.webpro.preload.tbl.api.IParallelStatistic;
import com.platform.usercenter.credits.UcCreditDispatcherManager;

import java.util.HashMap;

public class ParallelStatisticReporter implements IParallelStatistic {

    public final void reportInterceptResult(boolean ret, String url) {
        HashMap<String, String> map = new HashMap<>(6);
        if (ret) {
            map.put("method_id", "parallel_intercept_success");
        } else {
            map.put("method_id", "parallel_intercept_failed");
        }
        map.put("business_code", "credit");
        map.put("url", url);
        map.put("UcModule", "UcCredit");
        UcCreditDispatcherManager.getInstance().onStatistics("3012", "106", "10607100001", map);
    }

    @Override
    public void parallelInterceptSuccess(String business, String url) {
        reportInterceptResult(true, url);
    }

    @Override
    public void parallelInterceptorFailed(String business, String url) {
        reportInterceptResult(false, url);
    }
}
