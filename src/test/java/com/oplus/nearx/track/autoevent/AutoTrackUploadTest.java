package com.oplus.nearx.track.autoevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;

import com.heytap.store.config.BuildConfig;
import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;
import com.oplus.nearx.track.internal.common.DataType;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.track.db.EventDao;
import standin.api.StoreApiServer;

/** A click (AutoTrackHelper) is stored in the auto-track database, then uploaded to the upload server (the API stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoTrackUploadTest {
    private static final long APP_ID = 20_001L;

    @Test
    public void trackedEventIsStoredThenSent() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        try {
            BuildConfig.ALITA_GATEWAY_URL = api.baseUrl();
            Application app = RuntimeEnvironment.getApplication();
            TrackApi.init(app, APP_ID, new TrackApi.Config.Builder("IN").build());
            TrackApi.getInstance(APP_ID).setAppConfig(new TrackApi.AppConfig.Builder("app-key", "app-secret").build());
            // what AutoTrackApi.startWithConfigOptions does on its first call (it starts once per process)
            InternalAutoTrackAPI.startWithConfigOptions(app, APP_ID, new AutoTrackConfigOptions());
            InternalAutoTrackAPI sdk = (InternalAutoTrackAPI) InternalAutoTrackAPI.getInstance();
            EventDao store = sdk.getAutoTrackDbManager().getTrackEventDao();

            Button buy = new Button(app);
            buy.setText("Buy now");
            AutoTrackHelper.trackViewOnClick(buy);                      // a click listener's hook
            waitFor(() -> store.queryEventCount(DataType.AUTO.value(), TrackEventAllNet.class) == 1);

            sdk.asyncFlushAll();
            waitFor(() -> api.trackUploads(APP_ID) == 1);
            waitFor(() -> store.queryEventCount(DataType.AUTO.value(), TrackEventAllNet.class) == 0);
            assertEquals(1, api.trackUploads(APP_ID));
        } finally {
            api.shutdown();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {   // 30 s: a loaded machine answers late
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
