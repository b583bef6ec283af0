/*
 * Holds one process-wide parallel preload manager for the credit business. It is built with the
 * environment base URL, the statistics reporter and a params provider whose location supplier,
 * getLocation, always returns null.
 */
package app.credit;

import com.heytap.webpro.preload.parallel.tbl.PreloadParallelManager;
import com.platform.usercenter.credits.preload.ICreditLocationCallback;

public class PreloadHolder {
    public static final PreloadHolder instance = new PreloadHolder();

    public final PreloadParallelManager preloadManager;

    public PreloadHolder() {
        preloadManager = new PreloadParallelManager.Builder()
                .setBusinessCode("credit")
                .setBaseUrl(CreditHelper2.getEnvBaseUrl())
                .setParallelStatistic(new ParallelStatisticReporter())
                .setParamsProvider(new CreditParamsProvider(this::getLocation))
                .build();
    }

    private ICreditLocationCallback.CreditLocation getLocation() {
        return null;
    }

}
