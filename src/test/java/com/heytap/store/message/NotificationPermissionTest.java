package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.base.core.datastore.EasyDataStore;
import com.heytap.store.message.impl.R;
import com.heytap.store.message.impl.dialog.NotificationPermissionDialog;
import com.heytap.store.view.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import standin.api.StoreApiServer;

/**
 * With notifications off, the main screen's start (MainActivity.requestNotificationPermissionIfNeeded ->
 * NotificationPermissionHelper) shows the prompt, whose Allow asks the system for the permission; the main screen
 * records the refusal, and the prompt a week later opens the app's notification settings instead.
 */
@RunWith(StartProgram.SystemRunner.class)
public class NotificationPermissionTest {

    @Test
    public void promptRequestsPermissionThenSettingsAfterRefusal() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();   // the system gives one
            shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View card = (View) prompt().findViewById(R.id.allow_button).getParent();
            assertTrue("a white card over the dimmed screen, not a white screen: " + card.getHeight() + " of " + card.getRootView().getHeight(),
                    card.getHeight() > 0 && card.getHeight() < card.getRootView().getHeight() / 2);
            prompt().findViewById(R.id.allow_button).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
            assertEquals(300, asked.requestCode);                                   // the code MainActivity's answer handler takes
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_DENIED});                  // the user refuses

            EasyDataStore.INSTANCE.putLongData("notification_end_time",
                    System.currentTimeMillis() - 8 * 86_400_000L);                  // a week on: the prompt's cool-down is over
            MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
            prompt().findViewById(R.id.allow_button).performClick();
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS",
                    shadowOf(later).getNextStartedActivityForResult().intent.getAction());
        } finally {
            api.shutdown();
        }
    }

    /** The notification prompt, once shown. */
    private static Dialog prompt() throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof NotificationPermissionDialog && d.isShowing()) return d;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no notification prompt");
    }
}
