package com.heytap.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.context.initializer.AccountSdkInitializer;
import com.heytap.store.impl.WebActivity;
import com.heytap.store.view.MainActivity;
import com.platform.account.webview.activity.AccountWebViewActivity;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenLoginResult;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import java.io.File;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * The main screen's Me tab (AccountFragment) for the signed-in test user, filled
 * from the API stand-in, and what each of its entries opens; signed out (the user's data goes) and in again, the tab follows.
 */
@RunWith(StartProgram.SystemRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)                                         // texts measured as drawn
public class AccountTabTest {
    private MainActivity main;
    private ActivityController<MainActivity> mainScreen;

    @Test
    public void meTabShowsTheAccountAndOpensItsEntries() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        AccountServer account = AccountServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            new AccountSdkInitializer().initAccountSdk(app);          // as SplashActivity.onAgreePrivacy does
            new AccountSdkInitializer().initCreditAgent(app);
            account.pointSdk();
            signedIn(app, account);
            app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();   // the system gives one
            mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
            main = mainScreen.get();
            waitFor(() -> tab("Me") != null && main.findViewById(R.id.user_info_view) != null);   // the tab's page is added
            com.airbnb.lottie.LottieAnimationView meIcon = tab("Me").findViewById(com.heytap.store.R.id.lottie_view);
            waitFor(() -> meIcon.getComposition() != null);
            int unselected = drawnCentre(meIcon);
            tab("Me").performClick();
            waitFor(() -> meIcon.getProgress() == 1f);
            org.junit.Assert.assertNotEquals("the chosen tab's icon shows it chosen (MainTabView plays its clip forward to the selected look)",
                    unselected, drawnCentre(meIcon));
            assertEquals(3, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(com.heytap.store.R.id.main_view_pager2)).getCurrentItem());
            assertTrue("the tab bar leaves the page in view", main.findViewById(com.heytap.store.R.id.main_view_pager2).getBottom()
                    <= main.findViewById(com.heytap.store.R.id.tab_layout_main).getTop());
            View homeIcon = tab("Home").findViewById(com.heytap.store.R.id.lottie_view), backTop = tab("Home").findViewById(com.heytap.store.R.id.iv_back_top);
            assertEquals("the home tab's back-to-top arrow takes its icon's place (MainActivity.updateBackTopView swaps them)",
                    homeIcon.getTop() + homeIcon.getHeight() / 2, backTop.getTop() + backTop.getHeight() / 2);
            assertTrue("each tab's label under its icon", ((View) homeIcon.getParent()).getBottom()
                    <= tab("Home").findViewById(com.heytap.store.R.id.textview).getTop());
            waitFor(() -> row("Test User") != null && row("Pay in") != null);                       // user card
            String due = ((TextView) row("Pay in")).getText().toString();                             // the unpaid order's time left to pay
            mainScreen.pause().stop();                                                                // the Home button, three seconds elsewhere,
            for (int i = 0; i < 60; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); }
            mainScreen.restart().resume();                                                            // and back: the tab asks for the order again
            for (int i = 0; i < 60; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                assertTrue("the time left to pay doesn't start again from more than " + due + ": "
                        + ((TextView) row("Pay in")).getText(), ((TextView) row("Pay in")).getText().toString().compareTo(due) <= 0);
            }
            assertTrue("the time left to pay has run on from " + due + " (the server's clock): "
                    + ((TextView) row("Pay in")).getText(), ((TextView) row("Pay in")).getText().toString().compareTo(due) < 0);
            View bar = main.findViewById(R.id.ll_top_me);                        // the bar behind the message icon and the "Me" title
            double contrast = androidx.core.graphics.ColorUtils.calculateContrast(((TextView) bar.findViewById(com.heytap.mall.R.id.titleView)).getCurrentTextColor(),
                    ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor());
            assertTrue("the title's contrast on its bar: " + contrast, contrast >= 3);
            android.widget.ImageView avatar = main.findViewById(R.id.user_info_view).findViewById(com.heytap.mall.R.id.iv_avatar);
            waitFor(() -> avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);   // the account's avatar, not the signed-out mark
            View pull = main.findViewById(R.id.user_info_view);                                     // the Me tab's pull-to-refresh
            while (pull.findViewById(R.id.refresh_layout) == null) pull = (View) pull.getParent();
            pull = pull.findViewById(R.id.refresh_layout);
            assertTrue("the pull-to-refresh header (the pull that starts a refresh, its spinner) is spinner-sized, not as tall as the screen is wide",
                    ((com.scwang.smart.refresh.layout.SmartRefreshLayout) pull).getRefreshHeader().getView().getHeight() < pull.getWidth() / 2);
            long days = (System.currentTimeMillis() - 1765670400000L) / 86_400_000L;                  // me.json's createTime
            assertTrue(row("Joined " + days + " days ago | 2 Orders") != null && row("Silver") != null);  // counts, member level
            com.heytap.usercenter.view.UserInfoView userCard = main.findViewById(R.id.user_info_view);   // a long account name, as updateUserInfo sets it:
            userCard.getUserName().set("Maximilian Alexander von Hohenberg-Schwarzenfeld");
            TextView name = main.findViewById(com.heytap.mall.R.id.tv_user_name);
            View level = main.findViewById(com.heytap.mall.R.id.vip_level_icon);
            waitFor(() -> name.getText().toString().startsWith("Maximilian") && !name.isLayoutRequested());
            assertTrue("the member level stays in the card beside a long name: " + level.getLeft() + ".." + level.getRight() + " of "
                    + ((View) level.getParent()).getWidth(), level.getRight() <= ((View) level.getParent()).getWidth());
            userCard.getUserName().set("Test User");
            TextView reviews = row("Reviews").findViewById(com.heytap.mall.R.id.tv_title);   // a long menu title from the server, its count beside it:
            View count = ((View) reviews.getParent()).findViewById(com.heytap.mall.R.id.tv_num_dot);
            reviews.setText("Reviews of the products in your orders, with photos");
            waitFor(() -> !reviews.isLayoutRequested() && count.isShown());
            assertTrue("a long menu title stops before its count: " + reviews.getRight() + " > " + count.getLeft(), reviews.getRight() <= count.getLeft());
            userCard.updateVipView(new com.heytap.usercenter.data.VipMemberShipInfoResponse(true, 3, "", "", null));   // the top level's dark card, light labels:
            TextView centre = main.findViewById(com.heytap.mall.R.id.vip_level_center);
            waitFor(() -> !centre.isLayoutRequested());
            double onCard = com.heytap.mall.start.Screens.contrastOn(centre, centre.getCurrentTextColor(), -2, centre.getHeight() / 2);
            assertTrue("the member card's label lies on the card's own background (ic_vip_4_background), not beside its oval: " + onCard, onCard >= 4.5);
            assertEquals(com.platform.usercenter.credits.ui.LoadingConfigUrlActivity.class.getName(),                 // 31: the member card's
                    opened(main.findViewById(com.heytap.mall.R.id.vip_level_background)).getComponent().getClassName());   // member centre

            assertEquals(AccountWebViewActivity.class.getName(),                                                      // 27: the name, tapped where it is
                    tapped(main.findViewById(com.heytap.mall.R.id.tv_user_name)).getComponent().getClassName());                       // drawn, not under the member card
            assertWeb("http://127.0.0.1/store/orders", tapped(row("My orders")));                           // 28: the title bar, tapped where drawn
            com.heytap.usercenter.view.AccountTopMeView topBar = main.findViewById(R.id.ll_top_me);     // 25: a finger drawing the list up by the
            int cardHeight = main.findViewById(R.id.user_info_view).getHeight();                             // card's height folds the card:
            int[] atRest = new int[2], at = new int[2];
            topBar.getLocationInWindow(atRest);
            com.heytap.mall.start.Screens.drawUp(main.findViewById(R.id.rv_account), cardHeight);
            waitFor(() -> { topBar.getLocationInWindow(at); return topBar.isShowMe().get() && topBar.isShown() && java.util.Arrays.equals(atRest, at); });   // the top bar stays, its "Me" title shown
            assertWeb("http://127.0.0.1/store/pay?checksum=c0ffee&no=SO1000001", opened(row("Pay in")));               // 29
            assertEquals(SettingActivity.class.getName(), resolved(opened(row("Settings"))));                          // 35
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            TextView version = settings.findViewById(com.heytap.mall.R.id.tv_version_right_one);
            assertEquals("1.0.0", version.getText().toString());                                                      // the app's version
            assertTrue("the notification row shows its arrow", drawn(settings.findViewById(com.heytap.mall.R.id.cl_notification)));
            View clearCache = (View) settings.findViewById(com.heytap.mall.R.id.tv_right_one).getParent().getParent();   // the Clear cache row,
            clearCache.performClick();
            clearCache.performClick();                                                                                // tapped twice, no frame between
            assertEquals("one clear-cache question at a time (as the first commit's settings page), not two stacked", 1, org.robolectric.shadows.ShadowDialog
                    .getShownDialogs().stream().filter(d -> d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()).count());
            assertEquals(CountryRegionActivity.class.getName(), resolved(opened(row("Country / Region"))));            // 36
            assertTrue(row("Upgrade your Test Phone now!") != null && row("My devices") != null);                     // 37
            assertTrue(row("Exchange value up to $99.5") != null && row("Included extra bonus up to $20") != null);   // the trade-in offer's value
            assertTrue("the offer's texts break between words, not inside one (the bonus line leaves the offer its room)",
                wordsWhole("Upgrade your Test Phone now!") && wordsWhole("Exchange value up to $99.5"));
            assertWeb("http://127.0.0.1/store/trade-in", opened(main.findViewById(com.heytap.mall.R.id.ll_trade_in)));
            assertWeb("http://127.0.0.1/store/device/TP100", opened(main.findViewById(com.heytap.mall.R.id.btn_more)));
            TextView device = main.findViewById(com.heytap.mall.R.id.tv_device_title);                                // the bound device's card
            assertTrue(device != null && "Test Phone".contentEquals(device.getText()));
            assertWeb("http://127.0.0.1/store/trade-in", opened(((View) device.getParent()).findViewById(com.heytap.mall.R.id.ll_trade_in)));   // its trade-in offer
            View orders = row("My orders"), offer = main.findViewById(com.heytap.mall.R.id.ll_trade_in),
                    more = main.findViewById(com.heytap.mall.R.id.btn_more), card = (View) device.getParent();
            waitFor(() -> drawn(orders) && drawn(offer) && drawn(more) && drawn(card));   // 28, 37: their arrows and marks have pictures
            switchCountry("Indonesia");                                                                               // 36: another store
            assertEquals("id", com.heytap.store.util.RegionHelper.getInstance().getStoreViewCode());
            api.failing.put("/mall/basicdata/web/store/list", 500);                                 // 36: the page's refresh of the stores fails:
            CountryRegionActivity down = Robolectric.buildActivity(CountryRegionActivity.class).setup().get();
            waitFor(() -> view(down.findViewById(com.heytap.mall.R.id.recycler_view), "Indonesia") != null);   // the stores known still listed
            api.failing.clear();
            down.finish();
            tab("Me").performClick();                                                                                 // 25: the member level
            waitFor(() -> row("Perak") != null);                                                                      // in the store's language (id-ID)
            AcOpenStorageHelper.getInstance(app).cleanAllDB();                                                        // 26: signed out in the account
            com.heytap.user.LocalUser.getInstance().logout(true);                                                     // SDK (its log-out broadcast)
            waitFor(() -> row("Perak") == null);                                                                      // the member level goes
            mainScreen.pause().resume();                                                                              // back on the tab (as from the account centre):
            waitFor(() -> !row("Reviews").findViewById(com.heytap.mall.R.id.tv_num_dot).isShown());                                  // no count of the user's unreviewed orders
            signedIn(app, account);                                                                                   // and in again:
            com.heytap.user.LocalUser.getInstance().checkLoginStatus(app, false);   // as HeyTapSdkLoginStateObserver does back in the foreground
            waitFor(() -> row("Perak") != null);                                                                      // it is back
            switchCountry("Malaysia", true);   // 36: confirmed, then back at once, before the switch's answers came: the main screen still built anew
            switchCountry("Indonesia", false, true);   // 36: confirmed, then a tablet turned at once (the page rebuilt, the main screen takes a turn): still built anew
        } finally {
            api.shutdown();
            account.shutdown();
        }
    }

    /** The Country / Region page switches to the country tapped, and the main screen builds its home page anew for that store. */
    private void switchCountry(String name) throws InterruptedException {
        switchCountry(name, false);
    }

    private void switchCountry(String name, boolean leftAtOnce) throws InterruptedException {
        switchCountry(name, leftAtOnce, false);
    }

    private void switchCountry(String name, boolean leftAtOnce, boolean turned) throws InterruptedException {
        androidx.fragment.app.Fragment home = homePage();
        assertTrue("home page shown", home != null);
        mainScreen.pause().stop();                                              // the page covers the main screen
        ActivityController<CountryRegionActivity> pageScreen = Robolectric.buildActivity(CountryRegionActivity.class).setup();
        CountryRegionActivity page = pageScreen.get();
        View list = page.findViewById(com.heytap.mall.R.id.recycler_view);
        waitFor(() -> view(list, name) != null);
        assertTrue("only the stores this app serves (as at the start: no India)", view(list, "India") == null);
        view(list, name).performClick();
        if (turned) {                                                           // no idle between: rebuilt before the switch's answers
            page.findViewById(com.heytap.mall.R.id.btn_confirm).performClick();
            pageScreen.recreate();
        } else if (leftAtOnce) {                                                // no idle between: the switch's answers come later
            page.findViewById(com.heytap.mall.R.id.btn_confirm).performClick();
            page.onBackPressed();
        } else {
            com.heytap.mall.start.Screens.tap(page.findViewById(com.heytap.mall.R.id.btn_confirm));
        }
        waitFor(pageScreen.get()::isFinishing);
        pageScreen.pause();                                                     // back on the main screen, as the system does
        mainScreen.restart().resume();
        pageScreen.stop().destroy();
        waitFor(() -> homePage() != null && homePage() != home);
    }

    /** The main screen's home page (the fragment on its first tab). */
    private androidx.fragment.app.Fragment homePage() {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.heytap.store.EmptyReactFragment && f.isAdded()) return f;
        }
        return null;
    }

    /** The account SDK holds the test user's tokens and info, as after a log-in on the account page (AcOpenSetTokenExecutor). */
    static void signedIn(Application app, AccountServer account) {
        AcOpenLoginResult r = new com.google.gson.Gson().fromJson(account.signIn(app.getPackageName()), AcOpenLoginResult.class);
        AcOpenStorageHelper storage = AcOpenStorageHelper.getInstance(app);
        storage.saveAccountToken(new AcOpenAccountToken(r.ssoid, r.accountToken.idToken, r.accountToken.accessToken,
                r.accountToken.refreshToken, r.secondaryTokenMap.get(app.getPackageName()), r.primaryToken, r.refreshTicket, r.deviceId));
        storage.saveAcOpenAccountInfo(new AcOpenAccountInfo(r.avatarUrl, r.userName, r.accountName, r.ssoid, "", "", "",
                "", "", r.country, 0, "", System.currentTimeMillis()));
    }

    /** A finger on the view's drawn centre (the window takes it to whatever lies on top there); gives the screen it starts. */
    private Intent tapped(View v) throws InterruptedException {
        com.heytap.mall.start.Screens.tap(v);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Clicks the view and gives the screen it starts. */
    private Intent opened(View v) throws InterruptedException {
        v.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertWeb(String url, Intent web) {
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("data"), web.getStringExtra("data").startsWith(url));
    }

    /** The activity the system picks for an implicit intent (from the manifest). */
    private static String resolved(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    /** The Me tab's row showing the text (scrolled to), or null. */
    private View row(String text) {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rv_account);
        View card = main.findViewById(R.id.user_info_view);
        View found = card == null ? null : view(card, text);
        for (int i = 0; found == null && list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            found = view(list, text);
        }
        return found;
    }

    /** Whether the Me tab's text (scrolled to) wraps only between words. */
    private boolean wordsWhole(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        row(text).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        TextView t = (TextView) found.get(0);
        for (int i = 0; i < t.getLineCount() - 1; i++) {
            if (!Character.isWhitespace(t.getText().charAt(t.getLayout().getLineEnd(i) - 1))) return false;
        }
        return true;
    }

    /** Whether each image view shown under root has a picture. */
    private static boolean drawn(View root) {
        if (root instanceof android.widget.ImageView) return !root.isShown() || ((android.widget.ImageView) root).getDrawable() != null;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (!drawn(((ViewGroup) root).getChildAt(i))) return false;
        }
        return true;
    }

    private static int drawnCentre(View v) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(drawn));
        return drawn.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    private View tab(String name) {
        return view(main.findViewById(com.heytap.store.R.id.tab_layout_main), name);
    }

    /** The clickable view holding the text, under root. */
    public static View view(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text) && root.isShown()) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = view(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {   // 30 s and more, as HomeBandTest.waitFor: a loaded machine answers late
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }
}
