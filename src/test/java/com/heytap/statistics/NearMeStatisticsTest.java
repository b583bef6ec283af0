package com.heytap.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.store.config.BuildConfig;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.oplus.nearx.track.TrackApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.api.StoreApiServer;

/**
 * Statistics events are checked, kept in the SDK database, then handed on in batches to the app's tracker, which sends
 * them to the API host (the stand-in here); each batch is tallied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NearMeStatisticsTest {

    @Test
    public void eventsAreStoredThenUploadedInBatchesAndTallied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreApiServer api = StoreApiServer.start();
        String oldBase = BuildConfig.ALITA_GATEWAY_URL;
        BuildConfig.ALITA_GATEWAY_URL = api.baseUrl();
        try {
            uploadThroughTracker(app, api);
        } finally {
            BuildConfig.ALITA_GATEWAY_URL = oldBase;
            api.shutdown();
        }
    }

    private void uploadThroughTracker(Application app, StoreApiServer api) throws Exception {
        TrackApi.init(app, 9001L, new TrackApi.Config.Builder("IN").setDebug(false).build());
        Map<String, String> values = new HashMap<>();
        values.put("page", "home");
        int n = NearMeStatistics.UPLOAD_BATCH + 5;
        for (int i = 0; i < n; i++) {
            NearMeStatistics.onKVEvent(app, "80002", values);
        }
        // an event without its map fails the check and is not stored
        NearMeStatistics.onCommon(app, "tag", "id", null);
        waitForCount(app, n);

        assertEquals(n, NearMeStatistics.uploadStored(app));
        assertEquals(0, StatisticsDBHandler.getEventCount(app));
        List<BalanceCountBean> tallies =
                StatisticsDBHandler.getBalanceCountList(app, Long.MAX_VALUE);
        assertEquals(1, tallies.size());
        BalanceCountBean tally = tallies.get(0);
        assertEquals("kv_event", tally.getChannel());
        assertEquals(n, tally.getPostCount());
        // two batches, both delivered
        assertEquals(2, tally.getSuccessCount());
        assertEquals(0, tally.getFailCount());
        assertTrue(tally.getEndTime() > tally.getStartTime());

        // the tracker sends them on to the API host
        long end = System.currentTimeMillis() + 30000;
        while (api.trackedEvents(9001L) < n && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(n, api.trackedEvents(9001L));
    }

    private static void waitForCount(Context context, int expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (StatisticsDBHandler.getEventCount(context) < expected && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        assertEquals(expected, StatisticsDBHandler.getEventCount(context));
    }
}
