package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.base.core.datastore.EasyDataStore;
import com.heytap.store.context.initializer.AccountSdkInitializer;
import com.heytap.store.helper.MessageHelper;
import com.heytap.usercenter.R;
import com.heytap.usercenter.SettingActivity;
import com.heytap.usercenter.message.MessageNotificationActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;

/** Settings > Message notification; the push switch asks for the permission (then the app's notification settings) and keeps what the system allows. */
@RunWith(StartProgram.SystemRunner.class)
public class NotificationSettingsTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void pushSwitchFollowsThePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AccountSdkInitializer().initAccountSdk(app);                           // privacy agreed at first run (Splash)
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View row = settings.findViewById(R.id.cl_notification);
        View label = ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0);
        com.heytap.mall.start.Screens.tap(label);                                  // a finger on the row's label, as drawn
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals("the row opens the notification settings", MessageNotificationActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        MessageNotificationActivity screen = Robolectric.buildActivity(MessageNotificationActivity.class, opened).setup().get();
        Switch push = screen.findViewById(R.id.sw_push);
        assertFalse(push.isChecked());
        shadowOf(screen).callOnActivityResult(300, Activity.RESULT_CANCELED, null);   // back from the system's settings, still off
        assertFalse(push.isChecked() || MessageHelper.isSwitchOn());

        EasyDataStore.INSTANCE.putLongData("notification_end_time", System.currentTimeMillis());   // the home's prompt showed today
        push.performClick();                                                       // the system's request, not the home's prompt
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        screen.onRequestPermissionsResult(300, asked, new int[] {PackageManager.PERMISSION_DENIED});   // the user refuses
        push.performClick();                                                       // then the app's notification settings
        Intent page = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, page.getAction());
        assertEquals(app.getPackageName(), page.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf(notifications).setNotificationsEnabled(true);                     // turned on there
        shadowOf(screen).callOnActivityResult(300, Activity.RESULT_CANCELED, null);
        assertTrue(push.isChecked() && MessageHelper.isSwitchOn());
    }
}
