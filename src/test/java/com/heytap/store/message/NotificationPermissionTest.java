package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.message.impl.R;
import com.heytap.store.message.impl.dialog.NotificationPermissionDialog;
import com.heytap.store.message.service.IMessageService;
import com.heytap.store.platform.htrouter.api.core.HtRouter;
import com.heytap.store.platform.tools.AppContextHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 34: with notifications off, the prompt (the settings switch's startNotificationPermission) asks the system for
 * the permission; once refused, the next request opens the app's notification settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationPermissionTest {

    @Test
    public void promptRequestsPermissionThenSettingsAfterRefusal() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());                 // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(RuntimeEnvironment.getApplication());   // as AppContext.onCreate does
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        IMessageService messages = HtRouter.getInstance().getService(IMessageService.class);
        assertFalse(messages.getNotificationsEnabled(activity));

        messages.startNotificationPermission(activity);
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof NotificationPermissionDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof NotificationPermissionDialog);
        prompt.findViewById(R.id.allow_button).performClick();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(messages.getNotificationRequestCode(), shadowOf(activity).getLastRequestedPermission().requestCode);

        messages.setRejectNotificationPermission(true);                               // the user said no
        messages.openNotificationPermission(activity);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
