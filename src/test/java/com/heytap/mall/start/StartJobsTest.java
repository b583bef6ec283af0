package com.heytap.mall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.util.PrivacyAgreementKtKt;
import com.heytap.store.view.MainActivity;
import com.heytap.store.view.SplashActivity;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/** The start jobs, each from the program's own Application and launcher against the API stand-in. */
@RunWith(StartProgram.SystemRunner.class)
public class StartJobsTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View v = root.findViewById(id);
        assertNotNull(idName, v);
        return v;
    }

    private static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = first(((ViewGroup) root).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        assertTrue("dialog not showing", d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Jobs 3 and 1: the picker filled from the API, pick the first country, agree through the dialog. */
    private static Activity pickCountryAndAgree() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();
        RecyclerView list = first(dialogRoot(), RecyclerView.class);
        assertNotNull("country picker", list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue("countries from the API", list.getAdapter().getItemCount() > 1);
        list.getChildAt(0).performClick();
        find(dialogRoot(), "confirm_button").performClick();
        idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        find(dialogRoot(), "right_button").performClick();   // agree
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("consent stored", PrivacyAgreementKtKt.isPrivacyAgreed());
        assertTrue("privacy dialog closed", !privacy.isShowing());
        return splash;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunPicksCountryFromApiAndAgrees() {
        assertTrue("no consent before the dialog", !PrivacyAgreementKtKt.isPrivacyAgreed());
        pickCountryAndAgree();
        System.out.println("START-JOBS: 3 and 1 pass");
    }
}
