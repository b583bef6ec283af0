package com.heytap.mall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.net.Uri;
import android.view.WindowManagerGlobal;
import androidx.databinding.DataBindingUtil;
import app.ui.layout.RegionPopupBinding;
import com.heytap.store.businessbase.bean.CountryResponse;
import com.heytap.store.util.PrivacyAgreementKtKt;
import org.robolectric.android.controller.ActivityController;
import com.heytap.store.util.RegionHelper;
import com.heytap.store.service.PushService;
import com.heytap.store.util.SplashHelper;
import com.heytap.store.view.StartActivity;
import com.heytap.store.view.MainActivity;
import com.heytap.store.view.SplashActivity;
import java.time.Duration;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/** The start jobs on one path against the API stand-in: a first run to leaving the main screen, then a push and a link. */
@RunWith(StartProgram.SystemRunner.class)
public class StartJobsTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() {
        ShadowChoreographer.setPaused(true);
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    /**
     * Two framework SpringAnimations keep asking for frames after the dialogs, and Robolectric's vsync advances the
     * clock by itself, so idle() never ends: frames come only as the test advances the clock, in bounded steps.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static View find(View root, String idName) {
        View v = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        assertNotNull(idName, v);
        return v;
    }

    public static <T extends View> T first(View root, Class<T> cls, Predicate<T> ok) {
        if (cls.isInstance(root) && ok.test(cls.cast(root))) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = first(((ViewGroup) root).getChildAt(i), cls, ok);
                if (t != null) return t;
            }
        }
        return null;
    }

    static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("dialog showing", d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** The next activity started of the given class, waiting (in real time, for the stand-in's answers) 15 s and more. */
    static Intent started(Class<?> cls) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 300; i++) {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) return next;
            }
            Thread.sleep(50);
            idle();
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    @Test
    public void firstRunThenPushAndLink() throws Exception {
        // The JS home's loader reads the app's native library folder, which a device always gives and Robolectric leaves unset
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
                java.nio.file.Files.createTempDirectory(java.nio.file.Paths.get("target"), "lib").toString();   // in target/, as a build output
        firstRun();
        pushOpensItsPageAfterTheAd();
        linkOfAnotherRegionOffersItsStore();
    }

    private static void firstRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("the launcher shows the app's icon (the one its downloads show)", com.heytap.mall.R.mipmap.ic_launcher_round,
                app.getPackageManager().resolveActivity(launch, 0).getIconResource());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(50);
            idle();
        }
        // the country picker lists the stand-in's countries; pick the first and confirm
        RecyclerView list = first(dialogRoot(), RecyclerView.class, r -> true);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue("countries from the API", list.getAdapter().getItemCount() > 1);
        list.getChildAt(0).performClick();
        idle();
        list.layout(0, 0, 1080, 1920);
        assertTrue("the picked country's row is outlined, the others not", find(list.getChildAt(0), "view_stroke").isShown()
                && find(list.getChildAt(0), "view_stroke").getBackground() != null && !find(list.getChildAt(1), "view_stroke").isShown());
        assertEquals("the confirm button's label", "Confirm", ((TextView) find(dialogRoot(), "confirm_button")).getText().toString());
        find(dialogRoot(), "confirm_button").performClick();
        idle();

        // the consent dialog's user agreement link opens the web page
        TextView content = first(dialogRoot(), TextView.class, t -> t.getText() instanceof Spanned
                && ((Spanned) t.getText()).getSpans(0, t.getText().length(), ClickableSpan.class).length == 2);
        assertNotNull("consent text with two links", content);
        android.text.TextPaint link = new android.text.TextPaint();
        ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class)[0].updateDrawState(link);
        assertEquals("its links in the colour the privacy-update dialog gives its policy link (color_007fff)",
                content.getContext().getColor(com.heytap.mall.R.color.color_007fff), link.getColor());
        ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class)[0].onClick(content);
        Intent web = started(com.heytap.store.impl.WebActivity.class);
        assertFalse("opened before consent", web.getBooleanExtra("is_privacy_agreed", true));
        assertEquals(api.baseUrl() + "id/legal/user-agreement", web.getStringExtra("data"));   // legal host, picked store's country, page
        ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class)[1].onClick(content);
        assertEquals(api.baseUrl() + "id/legal/privacy-policy", started(com.heytap.store.impl.WebActivity.class).getStringExtra("data"));   // and the privacy policy

        // agree
        assertFalse(PrivacyAgreementKtKt.isPrivacyAgreed());
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.onBackPressed();                                          // back does not pass it (setCancelable(false))
        assertTrue("consent kept on back", consent.isShowing());
        Screens.tap(find(dialogRoot(), "right_button"));                  // "Agree", tapped where it is drawn
        idle();
        assertTrue("consent stored", PrivacyAgreementKtKt.isPrivacyAgreed());
        assertFalse(consent.isShowing());

        // no guide pages for this app type (initSplashView): the start-up data loads from the stand-in and the main screen opens
        Intent main = started(MainActivity.class);
        assertTrue(splash.isFinishing());

        // the first back press on the main screen only warns, the second leaves
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        Activity home = controller.get();
        idle();
        assertEquals("the tracked page names the main screen", "homepage", com.heytap.store.util.PageNameHelper.INSTANCE.getCurrentPageName());
        assertEquals("no empty unread badge on the home tab", View.GONE, find(home.getWindow().getDecorView(), "tv_badge").getVisibility());
        assertTrue("the main screen keeps its status bar: it makes it transparent (initSystemUI) and sets its icons per tab",
                (home.getWindow().getInsetsController().getRequestedVisibleTypes() & android.view.WindowInsets.Type.statusBars()) != 0);
        View screen = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);   // a device's 63 px status bar
        home.getWindow().getDecorView().dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                .setInsets(android.view.WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 63, 0, 0)).build());
        assertEquals("the tabs lie under the status bar and pad themselves for it (HomeViewModel, CategoryVMViewModel.getPaddingTop,"
                + " AccountTopMeView.mePaddingTop): the screen adds no second inset", 0, screen.getPaddingTop());
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) find(home.getWindow().getDecorView(), "tab_layout_main");
        assertNotEquals("the chosen tab's name looks like the others (the tab bar draws no indicator)",
                ((TextView) find(tabs.getTabAt(1).getCustomView(), "textview")).getCurrentTextColor(),
                ((TextView) find(tabs.getTabAt(0).getCustomView(), "textview")).getCurrentTextColor());
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("Tekan kembali sekali lagi untuk keluar",   // the warning in the picked store's (id) language
                ((TextView) find(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), "tv_content")).getText().toString());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        controller.pause().stop().destroy();
    }

    private static String adConditions() {
        return "info " + (SplashHelper.Companion.getInstance().getSplashInfo() != null)
                + ", countries " + com.heytap.store.util.RegionHelper.getInstance().hasCountries()
                + ", token " + !com.heytap.store.http.helper.AccessTokenHelper.isTokenExpired()
                + ", strings " + com.heytap.store.util.resoure.LocalStringUtil.Companion.getInstance().isLocalStringReady()
                + ", basic data " + com.heytap.store.helper.APPBasicDataListHelper.Companion.getInstance().hasBasicData();
    }

    private static boolean adReady() {
        return !adConditions().contains("false");
    }

    /** The tracker events that reach the stand-in for a tap on the main screen's category tab, once no more come for 3 s. */
    private static int tabTapEvents(Activity main) throws InterruptedException {
        int before = settledEvents();
        ((com.google.android.material.tabs.TabLayout) find(main.getWindow().getDecorView(), "tab_layout_main")).getTabAt(1).view.performClick();
        return settledEvents() - before;
    }

    private static int settledEvents() throws InterruptedException {
        int seen = -1;
        for (int i = 0, still = 0; i < 150 && still < 15; i++) {
            Thread.sleep(200);
            idle();
            int now = api.trackedEvents(0);
            still = now == seen ? still + 1 : 0;
            seen = now;
        }
        return seen;
    }

    /** A push arrives through Play services and is shown; tapping it starts the app, which shows the stand-in's ad; skipping it opens the push's page. */
    private static void pushOpensItsPageAfterTheAd() throws Exception {
        SplashHelper.Companion.getInstance().requestSplashInfo();         // the ad, as the main screen fetches it for the next start
        for (int i = 0; i < 300 && !adReady(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the splash ad's conditions: " + adConditions(), adReady());
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class,   // back on the ad leaves the app
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        TextView counting = (TextView) find(left.get().getWindow().getDecorView(), "tv_skip");
        for (int i = 0; i < 300 && !counting.getText().toString().endsWith("s)"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        left.get().onBackPressed();
        left.pause().stop().destroy();
        for (int i = 0; i < 20; i++) {                                    // the ad's 3 s are up (and its refreshes answered)
            Thread.sleep(100);
            idle();
        }
        java.util.List<String> opened = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) opened.add(String.valueOf(next.getComponent()));
        assertFalse("the splash left with back opens nothing when its ad's time is up: " + opened, opened.contains(String.valueOf(new ComponentName(app, MainActivity.class))));
        ActivityController<SplashActivity> turned = Robolectric.buildActivity(SplashActivity.class,   // the screen turned during the ad: the splash built anew
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        TextView before = (TextView) find(turned.get().getWindow().getDecorView(), "tv_skip");
        for (int i = 0; i < 300 && !before.getText().toString().endsWith("s)"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        turned.pause().stop().destroy();                                  // the system rebuilds it (not finishing):
        ActivityController<SplashActivity> anew = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        for (int i = 0; i < 40; i++) {                                    // both countdowns' time is up
            Thread.sleep(100);
            idle();
        }
        opened.clear();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) opened.add(String.valueOf(next.getComponent()));
        assertEquals("the main screen opens once, from the splash on show, not also from the one turned away: " + opened,
                1, opened.stream().filter(String.valueOf(new ComponentName(app, MainActivity.class))::equals).count());
        anew.pause().stop().destroy();
        String page = api.baseUrl() + "in/store/offer";
        // Play services' broadcast of a data message; its receiver hands it to the bound messaging service (PushService)
        PushService messaging = Robolectric.buildService(PushService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PushService.class),
                messaging.onBind(new Intent("com.google.firebase.MESSAGING_EVENT")));
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("google.message_id", "0:1").putExtra("from", "1")
                .putExtra("data", "{\"action\": \"{\\\"type\\\":\\\"H5_INNER\\\",\\\"uri\\\":\\\"" + page + "\\\"}\"}"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 300 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("the push's notification", 1, shadowOf(notifications).getAllNotifications().size());
        Intent push = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();   // tapped
        assertFalse("the tap reaches the splash while the app runs too (a device only brings a task forward for its root's launcher intent)",
                push.filterEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        int lists = api.whitelists();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        TextView skip = (TextView) find(splash.getWindow().getDecorView(), "tv_skip");
        assertEquals("no guide pages on a later start", View.GONE, find(splash.getWindow().getDecorView(), "guide_layout").getVisibility());
        // the splash shows and wires the skip, counting the ad down, once its start has run (after a config fetch)
        for (int i = 0; i < 300 && !skip.getText().toString().endsWith("s)"); i++) {   // the ad shows for 3 s
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("the ad's skip button", View.VISIBLE, skip.getVisibility());
        assertEquals("no loading spinner over the ad (nothing loads on this path)", View.GONE,
                find(splash.getWindow().getDecorView(), "lly_loading").getVisibility());
        android.widget.ImageView picture = (android.widget.ImageView) find(splash.getWindow().getDecorView(), "iv_background");
        for (int i = 0; i < 300 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the ad's picture, from the stand-in", picture.getDrawable());
        android.graphics.RectF drawn = new android.graphics.RectF(picture.getDrawable().getBounds());
        picture.getImageMatrix().mapRect(drawn);                           // where the view draws it
        assertTrue("the ad's picture fills the screen, cropped by the view's scale type (showImageAd: only a split window shows it whole): " + drawn,
                drawn.top <= 0 && drawn.left <= 0 && drawn.bottom >= picture.getHeight() && drawn.right >= picture.getWidth());
        // the ad's start refreshes the white list off the main thread (cleared, then refilled): skip once it is back
        for (int i = 0, seen = -1; i < 60 && (seen != api.requestCount() || api.whitelists() == lists); i++) {
            seen = api.requestCount();
            Thread.sleep(500);
        }
        skip.performClick();
        started(MainActivity.class);
        assertEquals(page, started(com.heytap.store.impl.WebActivity.class).getStringExtra("data"));
        // a push with a notification part while the app is in the background: firebase-messaging shows that one itself
        android.app.ActivityManager am = app.getSystemService(android.app.ActivityManager.class);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> running = am.getRunningAppProcesses();
        android.app.ActivityManager.RunningAppProcessInfo away = new android.app.ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        away.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(java.util.Collections.singletonList(away));
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("google.message_id", "0:2").putExtra("from", "1").putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Offer")
                .putExtra("data", "{\"action\": \"{\\\"type\\\":\\\"H5_INNER\\\",\\\"uri\\\":\\\"" + page + "\\\"}\"}"));
        for (int i = 0; i < 300 && shadowOf(notifications).getAllNotifications().size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(am).setProcesses(running);
        android.app.Notification shown = null;
        for (android.app.Notification n : shadowOf(notifications).getAllNotifications()) if ("Offer".equals(n.extras.getString("android.title"))) shown = n;
        assertEquals("its status icon is the app's push icon, not the system's default app icon", com.heytap.mall.R.drawable.ic_push_icon_white,
                shown.getSmallIcon().getResId());
        // a membership push (its member page on a white-listed host): the page opens over the main screen, and the splash closes
        PushService.sendMessage("0:3", "{\"title\":\"Member\",\"data\":{\"memberUrl\":\"" + api.baseUrl() + "member/center\"}}");
        for (android.app.Notification n : shadowOf(notifications).getAllNotifications()) if ("Member".equals(n.extras.getString("android.title"))) shown = n;
        Activity memberSplash = Robolectric.buildActivity(SplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        assertEquals(api.baseUrl() + "member/center", started(com.heytap.store.impl.WebActivity.class).getStringExtra("data"));
        assertTrue("the splash closes under the member page", memberSplash.isFinishing());
        started(MainActivity.class);
    }

    /** A store link of another region opens the main screen, which offers that region's store; a category link, a product link, a link through the splash, a link in the store's scheme. */
    private static void linkOfAnotherRegionOffersItsStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String other = null;
        for (CountryResponse c : RegionHelper.getInstance().getCountryList()) {
            if (!c.getStoreViewCode().equals(RegionHelper.getInstance().getStoreViewCode())) other = c.getStoreViewCode();
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/" + other + "/store/"))
                .setClassName(app, "com.heytap.store.view.StartActivity");
        Robolectric.buildActivity(StartActivity.class, link).setup();
        Intent main = started(MainActivity.class);
        assertTrue(main.getBooleanExtra("isShowRegionHome", false));
        Activity shown = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        for (int i = 0; i < 10; i++) idle();                               // the offer shows after 2 s
        int once = tabTapEvents(shown);
        RegionPopupBinding offer = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View found = first(root, View.class, v -> DataBindingUtil.getBinding(v) instanceof RegionPopupBinding);
            if (found != null) offer = DataBindingUtil.getBinding(found);
        }
        assertNotNull("store-view offer shown", offer);
        offer.agreeCheckBox.performClick();
        offer.positiveButton.performClick();
        assertEquals(other, RegionHelper.getInstance().getStoreViewCode());
        assertEquals("a tab tap reports once after the store's pages are rebuilt (refreshPage)", once, tabTapEvents(shown));

        // a category link opens the category tab on that category
        Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://www.shop.example/in/store/category?id=phones")).setClassName(app, StartActivity.class.getName())).setup();
        Intent category = started(MainActivity.class);
        assertEquals("phones", category.getStringExtra("categoryId"));
        Activity fresh = Robolectric.buildActivity(MainActivity.class, category).setup().get();   // a main screen not yet running
        idle();
        assertEquals("it opens on the category tab", 1, ((androidx.viewpager2.widget.ViewPager2) find(fresh.getWindow().getDecorView(), "main_view_pager2")).getCurrentItem());

        // a product link opens its page (the store's link host is on the stand-in's white list)
        String product = "https://www.shop.example/in/product/p1001";
        Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(product))
                .setClassName(app, StartActivity.class.getName())).setup();
        assertEquals(product, started(com.heytap.store.impl.WebActivity.class).getStringExtra("data"));

        // a link that StartActivity hands to the splash (set-up to redo) opens its screen from there
        while (shadowOf(app).getNextStartedActivity() != null) ;              // the main screen under the product page
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://www.shop.example/in/store/category?id=phones")).setClassName(app, SplashActivity.class.getName())).setup();
        assertEquals("phones", started(MainActivity.class).getStringExtra("categoryId"));

        // a link in the store's own scheme reaches the link screen, as from a browser, and opens the category
        while (shadowOf(app).getNextStartedActivity() != null) ;
        Intent scheme = new Intent(Intent.ACTION_VIEW, Uri.parse("store://action?uri=" + app.getPackageName()
                + ".action.main.category&data=phones")).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo entry = app.getPackageManager().resolveActivity(scheme, 0);
        assertEquals(StartActivity.class.getName(), entry == null ? null : entry.activityInfo.name);
        Robolectric.buildActivity(StartActivity.class, scheme.setClassName(app, entry.activityInfo.name)).setup();
        assertEquals("phones", started(MainActivity.class).getStringExtra("categoryId"));
    }
}
