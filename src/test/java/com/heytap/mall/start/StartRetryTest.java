package com.heytap.mall.start;

import static com.heytap.mall.start.StartJobsTest.dialogRoot;
import static com.heytap.mall.start.StartJobsTest.find;
import static com.heytap.mall.start.StartJobsTest.first;
import static com.heytap.mall.start.StartJobsTest.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.view.SplashActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/** The first start finds the store's API down, shows the network error; after it is back, retry shows the countries. */
@RunWith(StartProgram.SystemRunner.class)
public class StartRetryTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @AfterClass
    public static void stopApi() {
        if (api != null) api.shutdown();
    }

    private static Dialog waitForDialog(Dialog after) throws InterruptedException {
        for (int i = 0; i < 300; i++) {   // 15 s and more: a loaded machine answers late
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d != after && d.isShowing()) return d;
            Thread.sleep(50);
            idle();
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void retryAfterNetworkError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Dialog error = waitForDialog(null);
        assertNull("no countries without the API", first(dialogRoot(), RecyclerView.class, r -> true));

        api = StoreApiServer.start();
        find(dialogRoot(), "right_button").performClick();                  // retry
        waitForDialog(error);
        RecyclerView countries = first(dialogRoot(), RecyclerView.class, r -> true);
        assertNotNull("country picker after the retry", countries);
        assertTrue(countries.getAdapter().getItemCount() > 1);
    }
}
