package com.heytap.usercenter.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.credits.ui.LoadingConfigUrlActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.view.MainActivity;
import com.heytap.usercenter.AccountTabTest;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * From the launcher and a sign-in through the sign-in stand-in: the Me tab's member card opens the "member
 * centre" (UCCreditAgent.startMemberActivity): with no link configuration yet, the loading page fetches it from the
 * credit server (the API stand-in, which takes the token the sign-in stand-in issued), then opens the member home page in the credit web activity, whose
 * page gets the signed-in user through its script bridge (vip.getToken, answered by the credit UserEntityInterceptor).
 */
@RunWith(StartProgram.SystemRunner.class)
public class MemberCentreTest {

    @Test
    public void memberCentreOpensTheConfiguredMemberHome() throws Exception {
        StoreApiServer server = StoreApiServer.start();
        AccountServer account = AccountServer.start();
        try {
            MainActivity me = CreditStandIn.signedIn(account);
            android.widget.TextView level = me.findViewById(com.heytap.mall.R.id.vip_level_icon);
            AccountTabTest.waitFor(() -> level.length() > 0);                                                       // the card's member level
            me.findViewById(com.heytap.mall.R.id.vip_level_background).performClick();                              // the member card
            AccountTabTest.waitFor(() -> shadowOf(me).peekNextStartedActivity() != null);
            Intent loading = shadowOf(me).getNextStartedActivity();
            assertEquals(LoadingConfigUrlActivity.class.getName(), loading.getComponent().getClassName());

            LoadingConfigUrlActivity page = Robolectric.buildActivity(LoadingConfigUrlActivity.class, loading).setup().get();
            android.app.Dialog said = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            boolean loads = said.isShowing();                                          // a tap beside the loading (ACTION_OUTSIDE)
            said.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            assertEquals("a tap beside the loading does not close the page before its link is in (as the sign page's progressDialog)",
                    loads, said.isShowing());
            CreditStandIn.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
            assertTrue("while the link config loads the page says so (its window has no title bar), then lets go", said != null
                    && page.getString(com.platform.usercenter.credits.R.string.credit_sdk_loading).equals(String.valueOf(
                    ((android.widget.TextView) said.findViewById(androidx.appcompat.R.id.alertTitle)).getText())) && !said.isShowing());
            Intent web = shadowOf(page).getNextStartedActivity();
            assertEquals(CreditMarketNewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://127.0.0.1/member/home", web.getStringExtra("url"));
            ActivityController<LoadingConfigUrlActivity> left = Robolectric.buildActivity(LoadingConfigUrlActivity.class,
                    new Intent(loading).putExtra("exit_remind", 1)).setup();   // opened again (over the Me tab: not its task's root)
            org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();    // and left with Back on its loading
            shadowOf(android.os.Looper.getMainLooper()).idle();
            left.pause();                                                   // it stops only once the Me tab is drawn again
            for (int i = 0; i < 40; i++) {                                  // its link config answered meanwhile
                Thread.sleep(50);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertEquals("the page left with Back opens no member centre when its link config comes", null, shadowOf(left.get()).getNextStartedActivity());
            ActivityController<CreditMarketNewActivity> screen = Robolectric.buildActivity(CreditMarketNewActivity.class, web).setup();
            CreditMarketNewActivity member = screen.get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("the member page fills its screen", member.marketFragment.mRootView.getHeight(),
                    member.marketFragment.mContentLayout.getHeight());
            // the toolbar's back arrow alone until the page sets its menu (MwsClientTitleObserver shows Cancel / Next)
            org.junit.Assert.assertFalse("no Cancel / Next of its own", member.marketFragment.mMenuItemBack.isVisible()
                    || member.marketFragment.mMenuItemNext.isVisible());
            member.marketFragment.invokeJsApi("vip.setClientTitle", "{}", r -> { });   // the page sets its title: the divider is coloured
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("at the page's top the divider is not drawn: it fades in with the page's scroll "
                    + "(MwsClientTitleObserver.changeDivide, scroll 0 is alpha 0)", 0f, member.marketFragment.mToolbarDivider.getAlpha(), 0f);
            java.util.concurrent.atomic.AtomicInteger barsSet = new java.util.concurrent.atomic.AtomicInteger();
            for (String badColours : new String[] {   // colours the page gets wrong are passed over: the bar is still set
                    "{\"titleColor\":\"zz\",\"backColor\":\"zz\",\"nextText\":\"Next\",\"menuTextColor\":\"zz\"}",
                    "{\"rightIconID\":\"ic_share_email\",\"rightIconColor\":\"zz\"}",
                    "{\"isNeedRightIcon\":true,\"nextText\":\"ic_share_email\",\"rightIconColor\":\"zz\"}"}) {
                member.marketFragment.invokeJsApi("vip.setClientTitle", badColours, r -> barsSet.addAndGet(r.optInt("code", -1) == 0 ? 1 : 0));
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertEquals("each bar set, its bad colours passed over", 3, barsSet.get());
            AtomicReference<JSONObject> token = new AtomicReference<>();   // the page asks for the user (UserEntityInterceptor)
            member.marketFragment.invokeJsApi("vip.getToken", "{}", token::set);
            CreditStandIn.waitFor(() -> token.get() != null);
            assertEquals(token.get().toString(), 0, token.get().getInt("code"));
            assertEquals(CreditStandIn.token, token.get().getJSONObject("data").getString("authToken"));
            assertEquals("the token under \"token\", where pages read it (uws GetTokenExecutor, JsCommData.getToken) " + token.get(),
                    CreditStandIn.token, token.get().getJSONObject("data").optString("token"));
            token.set(null);                                 // a statistics event, its id under "eventID" (CreditStatisticInterceptor)
            member.marketFragment.invokeJsApi("vip.statisticsDCS",
                    "{\"logTag\":\"member\",\"eventID\":\"member_open\",\"logMap\":{\"from\":\"card\"}}", token::set);
            CreditStandIn.waitFor(() -> token.get() != null);
            assertEquals("the event id read as the uws StatisticsExecutor and JsCommData.statisticsDCS read it " + token.get(),
                    0, token.get().getInt("code"));
            token.set(null);                                 // whether an app is installed (vip.isPackageInstalled): its version code
            member.marketFragment.invokeJsApi("vip.isPackageInstalled", "{\"packageName\":\"" + member.getPackageName() + "\"}", token::set);
            CreditStandIn.waitFor(() -> token.get() != null);
            assertEquals("answered as JsCommData.getAppInstalled answers " + token.get(), member.getPackageManager()
                    .getPackageInfo(member.getPackageName(), 0).getLongVersionCode(), token.get().getJSONObject("data").optLong("versionCode", -1));
            token.set(null);                                 // the page keeps a value and reads it back (vip.operateSp set / get)
            member.marketFragment.invokeJsApi("vip.operateSp", "{\"type\":\"set\",\"key\":\"page_value\",\"value\":\"kept\"}", token::set);
            CreditStandIn.waitFor(() -> token.get() != null);
            token.set(null);
            member.marketFragment.invokeJsApi("vip.operateSp", "{\"type\":\"get\",\"key\":\"page_value\"}", token::set);
            CreditStandIn.waitFor(() -> token.get() != null);
            assertEquals("the read answered under the SDK's result key (JsApiConstant.RESULT) " + token.get(), "kept",
                    token.get().getJSONObject("data").optString("result"));
            android.content.pm.PackageInfo foreign = new android.content.pm.PackageInfo();   // an app not signed like this one
            foreign.packageName = "com.example.pay";                                          // that takes the pay action
            foreign.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0102")};
            shadowOf(member.getPackageManager()).installPackage(foreign);
            android.content.ComponentName payPage = new android.content.ComponentName(foreign.packageName, "com.example.pay.Pay");
            shadowOf(member.getPackageManager()).addActivityIfNotPresent(payPage);
            shadowOf(member.getPackageManager()).addIntentFilterForActivity(payPage,
                    new android.content.IntentFilter(com.platform.usercenter.credits.util.pay.PayTaskHelper.PAY_ACTION));
            token.set(null);
            member.marketFragment.invokeJsApi("vip.nativePay", "{\"order\":\"1\"}", token::set);
            CreditStandIn.waitFor(() -> token.get() != null);
            assertEquals("the token and order go to no app that is neither the system's nor signed like this one " + token.get(),
                    5999, token.get().getInt("code"));
            assertEquals(null, shadowOf(member).getNextStartedActivity());
            org.junit.Assert.assertTrue(java.util.Arrays.asList(member.getPackageManager().getPackageInfo(member.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions).contains(android.Manifest.permission.ACCESS_WIFI_STATE));
            // what the page bridge's getClientContext reads unasked (the Wi-Fi address): declared, or the system throws
            android.content.res.Configuration dark = new android.content.res.Configuration(member.getResources().getConfiguration());
            dark.uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES | (dark.uiMode & ~android.content.res.Configuration.UI_MODE_NIGHT_MASK);
            screen.configurationChange(dark);   // dark mode on (the app's own language kept): the page takes it itself (CreditBaseActivity.onConfigurationChanged)
            assertSame("the member page is kept, not rebuilt and reloaded", member, screen.get());
            android.webkit.WebView memberWeb = member.marketFragment.mWebView;          // the page fails to load: its error view offers Refresh
            android.webkit.WebViewClient client = shadowOf(memberWeb).getWebViewClient();
            client.onReceivedError(memberWeb, -2, "net::ERR_NAME_NOT_RESOLVED", "http://127.0.0.1/member/home");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.view.View refresh = member.findViewById(com.platform.usercenter.credits.R.id.empty_setting_btn);
            org.junit.Assert.assertTrue(refresh.isShown());
            org.robolectric.util.ReflectionHelpers.setField(shadowOf(memberWeb), "lastUrl", null);   // the first load forgotten
            com.heytap.mall.start.Screens.tap(refresh);                            // tapped where it is drawn: the page starts loading again
            shadowOf(android.os.Looper.getMainLooper()).idle();                    // the tap's click, posted
            assertEquals("its Refresh loads the page again", "http://127.0.0.1/member/home", shadowOf(memberWeb).getLastLoadedUrl());
            client.onPageStarted(memberWeb, "http://127.0.0.1/member/home", null);
            org.junit.Assert.assertFalse("no stale Refresh under the loader while the page loads again", refresh.isShown());
            member.marketFragment.chromeClient.onShowCustomView(new android.view.View(member), () -> { });   // a video of the page full screen:
            android.content.res.Configuration turned = new android.content.res.Configuration(dark);   // the screen turns to landscape
            turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;              // for it (WebVideoControllerImpl.enterFullScreen)
            turned.screenWidthDp = dark.screenHeightDp;
            turned.screenHeightDp = dark.screenWidthDp;
            screen.configurationChange(turned);
            assertSame("the video stays full screen over the page kept under it, not rebuilt and reloaded", member, screen.get());
            android.content.res.Configuration unfolded = new android.content.res.Configuration(dark);   // a foldable unfolded, or the window resized
            unfolded.screenWidthDp = unfolded.smallestScreenWidthDp = 673;
            unfolded.screenHeightDp = 841;
            unfolded.screenLayout = dark.screenLayout & ~android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK
                    | android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
            screen.configurationChange(unfolded);
            assertSame("the member page takes the unfolded screen itself, not rebuilt and reloaded", member, screen.get());
        } finally {
            account.shutdown();
            server.shutdown();
        }
    }
}
