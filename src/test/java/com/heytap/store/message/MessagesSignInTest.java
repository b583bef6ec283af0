package com.heytap.store.message;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.heytap.store.message.ReadMessagesTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.message.MessageManager;
import app.network.RetrofitManager;
import com.google.android.material.tabs.TabLayout;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.message.impl.MessageActivity;
import com.heytap.store.message.impl.R;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.user.LocalUser;
import com.platform.account.webview.activity.AccountWebViewActivity;
import com.platform.account.webview.fragment.AccountWebViewFragment;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * The messages page opened signed out shows its sign-in view; signing in from it (the account web page)
 * lists the messages. The account reaches the page on the account SDK's worker thread.
 */
@RunWith(StartProgram.SystemRunner.class)
public class MessagesSignInTest {
    private static StoreApiServer api;
    private static AccountServer account;

    @BeforeClass
    public static void startServers() {
        api = StoreApiServer.start();
        account = AccountServer.start();
    }

    @AfterClass
    public static void stopServers() {
        api.shutdown();
        account.shutdown();
    }

    @Test
    public void signInFromMessagesListsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);                                        // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(app);                    // as AppContext.onCreate does
        RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);    // as HttpApplicationInitializer does
        account.pointSdk();
        AcAccountManager.init(app, new AcOpenAccountConfig.Builder().setAppId("standin").create());
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                MessageManager.INSTANCE.getCategoryIntent(home, "", "")).setup().get();   // .action.message, signed out
        waitFor(() -> messages.findViewById(R.id.bt_login) != null && messages.findViewById(R.id.bt_login).isShown());
        android.graphics.Rect signIn = new android.graphics.Rect(), back = new android.graphics.Rect();
        messages.findViewById(R.id.bt_login).getGlobalVisibleRect(signIn);   // the sign-in view lies over the whole page
        messages.findViewById(com.heytap.mall.R.id.back_container).getGlobalVisibleRect(back);
        assertTrue("the Sign in button leaves the back arrow to be tapped", !android.graphics.Rect.intersects(signIn, back));
        messages.findViewById(R.id.bt_login).performClick();               // Sign in
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && AccountWebViewActivity.class.getName().equals(next.getComponent().getClassName())) started = next;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the account web page", started);
        AccountWebViewActivity page = Robolectric.buildActivity(AccountWebViewActivity.class, started).setup().get();
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(com.platform.account.webview.R.id.fragment_container_view) != null);
        AccountWebViewFragment fragment = (AccountWebViewFragment) page.getSupportFragmentManager()
                .findFragmentById(com.platform.account.webview.R.id.fragment_container_view);
        fragment.invokeJsApi("accountExternalSdk.setToken",                // the page, once signed in, hands the SDK its tokens
                "{\"loginResp\":" + JSONObject.quote(account.signIn(app.getPackageName())) + "}", answer -> { });
        waitFor(() -> LocalUser.getInstance().isLogin());
        TabLayout tabs = messages.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2);                            // Orders, Promotions
    }
}
