package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.base.core.datastore.EasyDataStore;
import com.heytap.store.base.core.rxbus.RxBus;
import com.heytap.store.view.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;

/** Job 33: unread messages show the badge on the main screen's Me tab (MainActivity.subscribeMsgCount). */
@RunWith(StartProgram.SystemRunner.class)
public class UnreadBadgeTest {

    @Test
    public void meTabShowsUnreadBadge() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();   // the system gives one
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            EasyDataStore.INSTANCE.putIntData("unread_message_count", 2);       // as MessageHelper stores the count
            RxBus.Companion.get().sendEvent("rx_event_message_count", "2");     // and announces it
            shadowOf(Looper.getMainLooper()).idle();
            View badge = main.getAccountTabView().findViewById(com.heytap.store.R.id.tv_badge);
            assertNotNull(badge);
            assertEquals(View.VISIBLE, badge.getVisibility());
        } finally {
            api.shutdown();
        }
    }
}
