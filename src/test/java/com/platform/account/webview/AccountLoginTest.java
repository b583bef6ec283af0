package com.platform.account.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.mall.start.StartProgram;
import com.heytap.store.businessbase.HomeTab;
import com.heytap.store.businessbase.view.GeneralLeftRightConfirmDialog;
import com.heytap.store.home.HomeBandTest;
import com.heytap.store.view.MainActivity;
import com.heytap.store.view.SplashActivity;
import com.heytap.store.view.dialog.CountryPickerDialog;
import com.heytap.user.LocalUser;
import com.heytap.usercenter.view.UserInfoView;
import com.platform.account.webview.activity.AccountWebViewActivity;
import com.platform.account.webview.fragment.AccountWebViewFragment;
import com.platform.usercenter.account.ams.AcAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * From the launcher: the country and privacy terms (agreeing starts the account SDK: AccountSdkInitializer),
 * then the Me tab's sign-in (UserInfoView's tvSignIn) through the account SDK's web page to a signed-in LocalUser,
 * whose page then gets that user through its script bridge (vip.getToken, answered by AcOpenGetTokenInterceptorImpl);
 * no thread dies on the way (the account info arrives on the SDK's worker thread, where the login report runs).
 */
@RunWith(StartProgram.SystemRunner.class)
public class AccountLoginTest {

    @Test
    public void signInFromMeTabEndsSignedIn() throws Exception {
        ShadowChoreographer.setPaused(true);   // frames only as the clock moves (framework spring animations)
        Application app = RuntimeEnvironment.getApplication();
        StoreApiServer api = StoreApiServer.start();
        AccountServer server = AccountServer.start();
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            waitFor(() -> shown() instanceof CountryPickerDialog);
            RecyclerView countries = (RecyclerView) HomeBandTest.view(shown().getWindow().getDecorView(), v -> v instanceof RecyclerView);
            countries.measure(1080, 1920);
            countries.layout(0, 0, 1080, 1920);
            countries.getChildAt(0).performClick();
            shown().findViewById(com.heytap.mall.R.id.confirm_button).performClick();
            waitFor(() -> shown() instanceof GeneralLeftRightConfirmDialog);
            assertFalse(AcAccountManager.isInit());
            shown().findViewById(com.heytap.mall.R.id.right_button).performClick();   // agree
            assertTrue(AcAccountManager.isInit());
            assertTrue("Android 11+ hides the account apps whose presence picks the sign-in unless <queries> names them",
                    queriedPackages().containsAll(loginPackages()));
            assertNotNull(app.getContentResolver().acquireContentProviderClient("com.heytap.mall.AcAccountSdkInitProvider"));
            server.pointSdk();   // after the SDK's environment switch has set its (coded, empty) hosts
            splash.findViewById(com.heytap.mall.R.id.skip_layout).performClick();   // the guide pages

            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                    && MainActivity.class.getName().equals(next[0].getComponent().getClassName()));
            app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getPath();   // a device always has one (home's SoLoader)
            org.robolectric.android.controller.ActivityController<MainActivity> mainScreen =
                    Robolectric.buildActivity(MainActivity.class, next[0]).setup();
            MainActivity main = mainScreen.get();
            waitFor(() -> main.findViewById(com.heytap.mall.R.id.tv_sign_in) != null);
            main.selectTab(HomeTab.ME.getIndex());
            assertFalse(LocalUser.getInstance().isLogin());
            // the data-binding stand-in loses this view's first rebind (its posted rebind never runs), so the
            // header's click listeners are bound here as the framework's next frame would
            ((UserInfoView) main.findViewById(com.heytap.mall.R.id.user_info_view)).getBinding().executePendingBindings();
            View signIn = main.findViewById(com.heytap.mall.R.id.tv_sign_in);
            signIn.performClick();

            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                    && AccountWebViewActivity.class.getName().equals(started[0].getComponent().getClassName()));
            assertTrue(started[0].getStringExtra("url").startsWith(server.baseUrl()));

            mainScreen.pause().stop();                                               // under the account page
            org.robolectric.android.controller.ActivityController<AccountWebViewActivity> pageScreen =
                    Robolectric.buildActivity(AccountWebViewActivity.class, started[0]).setup();
            AccountWebViewActivity page = pageScreen.get();
            waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) != null);
            AccountWebViewFragment fragment = (AccountWebViewFragment) page.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container_view);
            assertNotNull(fragment);
            // the page fills the screen under its toolbar (the bar over its top, as ClientTitleObserver pads it), the
            // toolbar's back arrow alone until the page sets its menu (no Cancel / Next of its own)
            View pageWindow = page.getWindow().getDecorView();
            pageWindow.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pageWindow.layout(0, 0, 1080, 1920);
            assertTrue("day mode: the page starts with dark status-bar icons",
                    (pageWindow.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
            assertEquals("three-button navigation (navigation_mode 0): the page stays above the navigation bar, the SDK "
                    + "immersing it only under gesture navigation (NavigationCommonUtils.isNeedAdapterNavigation)", 0,
                    pageWindow.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            assertTrue(fragment.requireView().findViewById(R.id.container).getHeight() > 1920 / 2);
            View nextItem = page.findViewById(R.id.menu_next);
            assertTrue(nextItem == null || !nextItem.isShown());
            android.content.res.Configuration light = new android.content.res.Configuration(page.getResources().getConfiguration());
            android.content.res.Configuration dark = new android.content.res.Configuration(light);
            dark.uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES | (light.uiMode & ~android.content.res.Configuration.UI_MODE_NIGHT_MASK);
            pageScreen.configurationChange(dark);   // dark mode on: the page takes it itself (AccountWebViewFragment.onConfigurationChanged)
            assertSame("the sign-in page is kept, not rebuilt and reloaded", fragment,
                    page.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view));
            pageScreen.configurationChange(light);  // and off again
            android.content.res.Configuration turned = new android.content.res.Configuration(light);   // the phone turned, or a page video
            turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;   // put full screen (WebVideoControllerImpl.enterFullScreen)
            turned.screenWidthDp = light.screenHeightDp;
            turned.screenHeightDp = light.screenWidthDp;
            pageScreen.configurationChange(turned);
            assertSame("the sign-in page takes the turn itself, not rebuilt and reloaded from its start", page, pageScreen.get());
            android.content.res.Configuration unfolded = new android.content.res.Configuration(light);   // a foldable unfolded, or
            unfolded.screenWidthDp = unfolded.smallestScreenWidthDp = 673;                              // the window resized
            unfolded.screenHeightDp = 841;
            unfolded.screenLayout = light.screenLayout & ~android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK
                    | android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
            pageScreen.configurationChange(unfolded);
            assertSame("the sign-in page takes the unfolded screen itself, not rebuilt and reloaded from its start", page, pageScreen.get());
            pageScreen.configurationChange(light);
            // in day mode the page's status-bar model is honoured (ClientTitleObserver.applyStatusBarStyle, whose
            // light model is the one night mode always takes): "light" gives light icons, none dark icons (the
            // light-status-bar flag)
            fragment.invokeJsApi("vip.setClientTitle", "{\"statusBarModel\":\"light\"}", r -> { });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("statusBarModel light in day mode: light icons", 0,
                    pageWindow.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            java.util.concurrent.atomic.AtomicInteger barsSet = new java.util.concurrent.atomic.AtomicInteger();
            for (String badColours : new String[] {   // colours the page gets wrong are passed over: the bar is still set
                    "{\"titleColor\":\"zz\",\"backColor\":\"zz\",\"nextText\":\"Next\",\"menuTextColor\":\"zz\"}",
                    "{\"rightIconID\":\"ic_share_email\",\"rightIconColor\":\"zz\"}",
                    "{\"isNeedRightIcon\":true,\"nextText\":\"ic_share_email\",\"rightIconColor\":\"zz\"}"}) {
                fragment.invokeJsApi("vip.setClientTitle", badColours, r -> barsSet.addAndGet(r.optInt("code", -1) == 0 ? 1 : 0));
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("each bar set, its bad colours passed over", 3, barsSet.get());
            fragment.invokeJsApi("vip.setClientTitle", "{}", r -> { });
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no statusBarModel in day mode: dark icons",
                    (pageWindow.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
            assertEquals("at the page's top the bar's divider (coloured by the title) is not drawn: it fades in with the "
                    + "page's scroll (ClientTitleObserver.applyDividerAlpha, scroll 0 is alpha 0)", 0f,
                    fragment.requireView().findViewById(com.heytap.mall.R.id.toolbar_divider).getAlpha(), 0f);

            // the account web page, once the user has signed in, hands the SDK its tokens
            List<org.json.JSONObject> answers = new ArrayList<>();
            List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();   // a thread dying kills the app on a device
            Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
            String loginResp = server.signIn(app.getPackageName());
            fragment.invokeJsApi("accountExternalSdk.setToken",
                    "{\"loginResp\":" + org.json.JSONObject.quote(loginResp) + "}", answers::add);
            waitFor(() -> LocalUser.getInstance().getUserName().equals(AccountServer.USER_NAME));
            assertTrue(LocalUser.getInstance().isLogin());
            assertEquals(AccountServer.SSOID, LocalUser.getInstance().getSsoid());
            assertFalse(answers.isEmpty());
            answers.clear();                                                         // and the page asks for the signed-in user
            fragment.invokeJsApi("vip.getToken", "{}", answers::add);
            waitFor(() -> !answers.isEmpty());
            assertEquals(answers.toString(), AccountServer.SSOID, answers.get(0).optJSONObject("data").optString("ssoid"));
            assertEquals("the token under \"token\", where pages read it (uws GetTokenExecutor, JsCommData.getToken) " + answers,
                    com.google.gson.JsonParser.parseString(loginResp).getAsJsonObject().getAsJsonObject("secondaryTokenMap")
                            .get(app.getPackageName()).getAsString(), answers.get(0).optJSONObject("data").optString("token"));
            answers.clear();                                 // the page keeps a value and reads it back (vip.operateSp set / get)
            fragment.invokeJsApi("vip.operateSp", "{\"type\":\"set\",\"key\":\"page_value\",\"value\":\"kept\"}", answers::add);
            waitFor(() -> !answers.isEmpty());
            answers.clear();
            fragment.invokeJsApi("vip.operateSp", "{\"type\":\"get\",\"key\":\"page_value\"}", answers::add);
            waitFor(() -> !answers.isEmpty());
            assertEquals("the read answered under the SDK's result key (JsApiConstant.RESULT) " + answers, "kept",
                    answers.get(0).optJSONObject("data").optString("result"));
            // the page fails to load: its error view (tap to reload) stays after the web view's onPageFinished, which follows every failure
            android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) fragment.requireView().findViewById(R.id.container)).getChildAt(0);
            android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
            String pageUrl = started[0].getStringExtra("url");
            client.onPageStarted(web, pageUrl, null);
            client.onReceivedError(web, android.webkit.WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", pageUrl);
            client.onPageFinished(web, pageUrl);
            assertTrue("the failure stays shown", fragment.requireView().findViewById(R.id.error_loading_view).isShown());
            mainScreen.restart().resume();                                           // back on the Me tab: the user, no sign-in prompt
            View prompt = main.findViewById(com.heytap.mall.R.id.tv_sign_in);
            waitFor(() -> AccountServer.USER_NAME.contentEquals(((TextView) main.findViewById(com.heytap.mall.R.id.tv_user_name)).getText())
                    && !prompt.isShown());
            Thread.setDefaultUncaughtExceptionHandler(before);
            assertTrue("the account refresh after sign-in (on the SDK's worker) threw: " + uncaught, uncaught.isEmpty());
        } finally {
            server.shutdown();
            api.shutdown();
        }
    }

    @SuppressWarnings("unchecked")
    private static java.util.Set<String> loginPackages() throws ReflectiveOperationException {
        java.lang.reflect.Field field = LocalUser.class.getDeclaredField("loginPackages");
        field.setAccessible(true);
        return (java.util.Set<String>) field.get(LocalUser.getInstance());
    }

    private static java.util.Set<String> queriedPackages() throws Exception {
        org.w3c.dom.NodeList nodes = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new java.io.File("src/main/AndroidManifest.xml")).getElementsByTagName("package");
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < nodes.getLength(); i++) names.add(((org.w3c.dom.Element) nodes.item(i)).getAttribute("android:name"));
        return names;
    }

    private static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
