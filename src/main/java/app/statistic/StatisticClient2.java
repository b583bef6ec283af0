package app.statistic;

import android.content.Context;

import java.util.Map;

/**
 * Statistics client used by the upper layer
 */
public interface StatisticClient2 {

    /**
     * Initializes the statistics component with the given parameters
     */
    void init(Context applicationContext, Map<String, String> initParams);

    /**
     * Records an event under the given identifier.
     */
    void onEvent(Context context, String eventId, Map<String, String> params);

    /**
     * Secondary event entry point taking an event code.
     */
    void onEvent2(Context context, String eventCode, Map<String, String> params);
}
