package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.view.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/** For the signed-in user, unread messages show the badge on the main screen's Me tab (onResume's count, MainActivity.subscribeMsgCount). */
@RunWith(StartProgram.SystemRunner.class)
public class UnreadBadgeTest {

    @Test
    public void meTabShowsUnreadBadge() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        AccountServer account = AccountServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();   // the system gives one
            com.heytap.store.home.HomeDialogsTest.signIn(app, account);
            org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = screen.get();   // its onResume asks the server's count (3 unread)
            View badge = main.getAccountTabView().findViewById(com.heytap.store.R.id.tv_badge);
            assertNotNull(badge);
            for (int i = 0; i < 300 && badge.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertTrue("the badge is drawn: a dot over the tab's icon (not an empty text under its title)",
                    badge.getBackground() != null && badge.getGlobalVisibleRect(new android.graphics.Rect()));
            api.failing.put("/api/router", 200);            // back in front, the count is answered with the server's failure code (ret 0):
            screen.pause().resume();
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("the unread messages stay marked", View.VISIBLE, badge.getVisibility());
        } finally {
            api.shutdown();
            account.shutdown();
        }
    }
}
