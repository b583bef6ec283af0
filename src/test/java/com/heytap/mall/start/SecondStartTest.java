package com.heytap.mall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.businessbase.services.AppService;
import com.heytap.store.view.MainActivity;
import com.heytap.store.view.SplashActivity;
import java.time.Duration;
import locator.ServiceLocator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/** Job 48, then the app started again in the same process: the main screen that was left no longer answers the tab events. */
@RunWith(StartProgram.SystemRunner.class)
public class SecondStartTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() {
        ShadowChoreographer.setPaused(true);
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The tracker events the stand-in has taken, once no more have come for 3 s. */
    private static int settledEvents() throws InterruptedException {
        int seen = -1;
        for (int i = 0, still = 0; i < 150 && still < 15; i++) {
            Thread.sleep(200);
            idle();
            int now = api.trackedEvents(0);
            still = now == seen ? still + 1 : 0;
            seen = now;
        }
        return seen;
    }

    /** The tracker events that reach the stand-in for one "back to the home tab" (a web page's call). */
    private static int eventsOfOneBackToHome() throws InterruptedException {
        int before = settledEvents();
        ServiceLocator.instance.<AppService>getService(AppService.class).backToHomePage();
        return settledEvents() - before;
    }

    @Test
    public void leftMainScreenDoesNotReportTabsOfTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = java.nio.file.Files.createTempDirectory("lib").toString();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // first run: pick a store, agree, skip the guide pages
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(50);
            idle();
        }
        RecyclerView list = StartJobsTest.first(StartJobsTest.dialogRoot(), RecyclerView.class, r -> true);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        StartJobsTest.find(StartJobsTest.dialogRoot(), "confirm_button").performClick();
        idle();
        Screens.tap(StartJobsTest.find(StartJobsTest.dialogRoot(), "right_button"));
        idle();
        StartJobsTest.find(splash.get().getWindow().getDecorView(), "skip_layout").performClick();
        Intent main = StartJobsTest.started(MainActivity.class);
        splash.pause().stop().destroy();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, main).setup();
        for (int i = 0; i < 10; i++) idle();
        int once = eventsOfOneBackToHome();
        assertTrue("the tab's click is reported", once > 0);

        // job 48: leave with a double back press
        first.get().onBackPressed();
        first.get().onBackPressed();
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();
        while (shadowOf(app).getNextStartedActivity() != null) ;

        // started again from the launcher, in the same process
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent again = StartJobsTest.started(MainActivity.class);
        splash.pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class, again).setup();
        for (int i = 0; i < 10; i++) idle();
        assertEquals("reported by the open main screen only", once, eventsOfOneBackToHome());
    }
}
