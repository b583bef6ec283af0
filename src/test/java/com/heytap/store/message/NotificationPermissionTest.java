package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.message.service.IMessageService;
import com.heytap.store.platform.htrouter.api.core.HtRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 34: with notifications off the app reports them off and asks the system for the notification permission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationPermissionTest {

    @Test
    public void disabledNotificationsRequestPermission() {
        new EasyDataStoreInitializer().initialize(RuntimeEnvironment.getApplication());   // as the app starts
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        IMessageService messages = HtRouter.getInstance().getService(IMessageService.class);
        assertFalse(messages.getNotificationsEnabled(activity));
        assertEquals(300, messages.getNotificationRequestCode());

        messages.openNotificationPermission(activity);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
