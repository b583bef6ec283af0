package com.platform.account.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.heytap.user.LocalUser;
import com.heytap.store.businessbase.analytics.LoginSourceFrom;
import com.heytap.user.UserService;
import com.platform.account.webview.activity.AccountWebViewActivity;
import com.platform.account.webview.fragment.AccountWebViewFragment;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.heytap.mall.start.StartProgram;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import locator.ServiceLocator;
import standin.account.AccountServer;

/** Job 26: log in from the Me tab's account service through the account SDK's web page to a signed-in LocalUser. */
@RunWith(StartProgram.SystemRunner.class)
public class AccountLoginTest {
    private AccountServer server;

    @After
    public void stop() {
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void signInFromMeTabEndsSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        server = AccountServer.start();
        server.pointSdk();
        // what the program's start does: the router, then the account SDK (AccountSdkInitializer)
        ServiceLocator.instance.init(app, true);
        AcAccountManager.init(app, new AcOpenAccountConfig.Builder().setAppId("APP_ID_PLACEHOLDER_0")
                .setAppKey("APP_KEY_PLACEHOLDER_0").setBrand(AcOpenAccountConfig.Brand.BRAND_HEYTAP)
                .setCountry("IN").create());
        assertFalse(LocalUser.getInstance().isLogin());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the Me tab's header (UserInfoView, whose data-binding mapper waits for the start) calls the routed service so
        ServiceLocator.instance.getService(UserService.class).login(host, LoginSourceFrom.ACCOUNT.getType());

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(AccountWebViewActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getStringExtra("url").startsWith(server.baseUrl()));

        AccountWebViewActivity page = Robolectric.buildActivity(AccountWebViewActivity.class, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AccountWebViewFragment fragment = (AccountWebViewFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view);
        assertNotNull(fragment);

        // the account web page, once the user has signed in, hands the SDK its tokens
        List<org.json.JSONObject> answers = new ArrayList<>();
        String loginResp = server.signIn(app.getPackageName());
        fragment.invokeJsApi("accountExternalSdk.setToken",
                "{\"loginResp\":" + org.json.JSONObject.quote(loginResp) + "}", answers::add);
        waitFor(() -> LocalUser.getInstance().getUserName().equals(AccountServer.USER_NAME));
        assertTrue(LocalUser.getInstance().isLogin());
        assertEquals(AccountServer.SSOID, LocalUser.getInstance().getSsoid());
        assertFalse(answers.isEmpty());
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
