package com.heytap.mall.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.heytap.store.view.MainActivity;
import com.heytap.store.view.SplashActivity;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import standin.api.StoreApiServer;

/**
 * The screens within reach of the start on a 360 x 740 dp phone, followed by touch: each control shown has a size,
 * lies on the screen (or in something that scrolls) and is what a finger on it reaches. Each screen is also written
 * to target/walk (a picture and its views' places).
 */
@RunWith(StartProgram.SystemRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    private final java.util.Map<String, String> faults = new java.util.LinkedHashMap<>();   // each fault once, where first seen
    private int screens;
    private Activity shown, main;

    @Test
    public void eachControlWithinReachOfTheStartIsShownAndTouchable() throws Exception {
        ShadowChoreographer.setPaused(true);
        StoreApiServer api = StoreApiServer.start();
        standin.account.AccountServer account = standin.account.AccountServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();   // the system gives one
            com.heytap.store.product.BrowseCategoriesTest.online(app);                             // a phone on the internet
            shown = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            waitFor(() -> top() != null && find(top(), "confirm_button") != null);
            View country = top();
            settle(1);
            look("country");
            tap(StartJobsTest.first(country, RecyclerView.class, r -> r.getChildCount() > 1).getChildAt(0));
            tap(find(country, "confirm_button"));
            waitFor(() -> top() != country && find(top(), "right_button") != null);
            look("consent");
            tap(find(top(), "right_button"));
            account.pointSdk();                                                 // the account SDK, set up on the consent, on its stand-in
            main = shown = Robolectric.buildActivity(MainActivity.class, StartJobsTest.started(MainActivity.class)).setup().get();
            settle(3);
            new com.ixlalor.store.react.base.AppNativeModule(new com.facebook.react.bridge.ReactApplicationContext(main)).startPreLoadData();   // as the home's script does
            settle(4);
            look("home");
            View decor = main.getWindow().getDecorView();
            com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) find(decor, "tab_layout_main");
            tab(tabs, 1, "category");
            RecyclerView titles = (RecyclerView) find(decor, "recyclerView_category_title");
            tap(titles.getChildAt(1));
            settle(3);
            look("category-2");
            tap(titles.getChildAt(0));
            settle(3);
            open(StartJobsTest.first((View) find(decor, "viewpager2_category"), TextView.class, t -> t.getText().length() > 0), "product");
            tap((View) find(decor, "filter").getParent());
            settle(2);
            look("filter");
            tap(find(top(), "tv_confirm"));
            settle(1);
            ActivityController<? extends Activity> search = start(find(decor, "home_search_iv"), "search");
            tap(StartJobsTest.first(top(), TextView.class, t -> "earbuds".contentEquals(t.getText())));
            settle(3);
            look("search-results");
            close(search);
            open(find(decor, "cv_cart"), "cart");
            tab(tabs, 2, "support");
            tab(tabs, 3, "me");
            open(find(decor, "ll_msg"), "messages");
            open(find(decor, "tv_sign_in"), "sign-in");
            RecyclerView rows = (RecyclerView) find(decor, "rv_account");
            ActivityController<? extends Activity> settings =
                    start(StartJobsTest.first(rows, TextView.class, t -> "Settings".contentEquals(t.getText())), "settings");
            tap(StartJobsTest.first(top(), TextView.class, t -> "Clear cache".contentEquals(t.getText())));
            settle(1);
            look("clear-cache");
            tap(top().findViewById(android.R.id.button2));                       // Cancel
            close(settings);
            open(StartJobsTest.first(rows, TextView.class, t -> "Country / Region".contentEquals(t.getText())), "country-region");
        } finally {
            api.shutdown();
            account.shutdown();
        }
        assertTrue(faults.size() + " controls not usable:\n" + String.join("\n", faults.values()), faults.isEmpty());
    }

    /** Taps the main screen's tab, which shows its page. */
    private void tab(com.google.android.material.tabs.TabLayout tabs, int index, String name) throws Exception {
        tap(tabs.getTabAt(index).view);
        settle(4);
        if (((androidx.viewpager2.widget.ViewPager2) find(main.getWindow().getDecorView(), "main_view_pager2")).getCurrentItem() != index) {
            faults.put(name, name + ": a tap on its tab doesn't show it");
        }
        look(name);
    }

    /** Taps the control, then shows the screen that it starts, as the system would, and leaves it again. */
    private void open(View control, String name) throws Exception {
        close(start(control, name));
    }

    private void close(ActivityController<? extends Activity> screen) {
        if (screen != null) screen.pause().stop().destroy();
        shown = main;
    }

    /** Taps the control, then shows the screen that it starts, as the system would. */
    private ActivityController<? extends Activity> start(View control, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        tap(control);
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {                       // in real time: some ask a server first
            Thread.sleep(50);
            StartJobsTest.idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {                  // an implicit intent: the activity the manifest gives
                android.content.pm.ResolveInfo to = app.getPackageManager().resolveActivity(next, 0);
                next = to == null ? null : new Intent(next).setClassName(app, to.activityInfo.name);
            }
        }
        if (next == null) {
            faults.put(name, name + ": a tap on " + describe(control) + " opens nothing");
            return null;
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        shown = screen.get();
        settle(4);
        look(name);
        return screen;
    }

    /** A finger on the control's drawn centre, past the debug build's floating tool icon (which a finger drags aside). */
    private static void tap(View v) {
        Rect seen = new Rect();
        v.getGlobalVisibleRect(seen);
        View content = ((ViewGroup) v.getRootView()).getChildAt(0);
        long now = android.os.SystemClock.uptimeMillis();
        content.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        content.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
    }

    /** Writes the top window's picture and views, and checks its controls. */
    private void look(String name) throws Exception {
        View root = top();
        Screens.write(shown, new File("target/walk"), String.format("%02d-%s", ++screens, name));
        check(name, root, root);
    }

    private void check(String screen, View root, View v) {
        if (!v.isShown()) return;
        boolean control = v.hasOnClickListeners() || v instanceof EditText;
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (control || text) {
            String what = screen + ": " + describe(v);
            Rect seen = new Rect();
            v.getGlobalVisibleRect(seen);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fault(what, " is " + v.getWidth() + "x" + v.getHeight() + " px");
            } else if (off(v, true) || off(v, false)) {
                fault(what, " falls off the screen or its page at " + seen);
            } else if (!within(v, null, true) || !within(v, null, false)) {
                what = null;                                                // scrolled out of sight for now: its list brings it in
            } else if (control && !reaches(root, seen.centerX(), seen.centerY(), v)) {
                fault(what, " is covered at " + seen.centerX() + "," + seen.centerY());
            } else if ((v instanceof android.widget.Button || v instanceof ImageView) && control && !text && v.getBackground() == null && !(v instanceof ImageView && ((ImageView) v).getDrawable() != null)
                    && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)) {
                fault(what, " has no word or picture");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(screen, root, ((ViewGroup) v).getChildAt(i));
        }
    }

    private void fault(String what, String how) {
        faults.putIfAbsent(what.substring(what.indexOf(": ") + 2) + how.replaceAll("[0-9,]+$", ""), what + how);
    }

    /** Whether a finger at (x, y) of the window lands on v: the topmost shown clickable view there is v or inside it. */
    private static boolean reaches(View root, int x, int y, View v) {
        View hit = hit(((ViewGroup) root).getChildAt(0), x, y), list = v;
        while (list != null && !(list instanceof RecyclerView || list instanceof ScrollView || list instanceof NestedScrollView)) {
            list = list.getParent() instanceof View ? (View) list.getParent() : null;
        }
        Rect bar = new Rect(), shown = new Rect();
        if (hit != null && list != null && !isInside(hit, (ViewGroup) list) && hit.getGlobalVisibleRect(bar) && list.getGlobalVisibleRect(shown)
                && !bar.contains(shown)) return true;                     // a bar over the list's edge: the list scrolls it from under
        return hit == null || hit == v || (v instanceof ViewGroup && isInside(hit, (ViewGroup) v)) || (hit instanceof ViewGroup && isInside(v, (ViewGroup) hit));
    }

    private static View hit(View v, int x, int y) {
        Rect r = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = hit(g.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return v.isClickable() ? v : null;
    }

    private static boolean isInside(View v, ViewGroup g) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == g) return true;
        return false;
    }

    /** Whether the view reaches past the screen's sides (or its top or bottom), or past the row or page holding it in something that scrolls that way. */
    private static boolean off(View v, boolean sideways) {
        View item = v;
        for (Object p = v.getParent(); p instanceof View; item = (View) p, p = item.getParent()) {
            if (scrolls((View) p, sideways)) return item != v && !within(v, item, sideways);
        }
        return !within(v, null, sideways);
    }

    /** Whether the view lies within the other one (or the screen) along the axis. */
    private static boolean within(View v, View in, boolean sideways) {
        int[] at = new int[2], from = new int[2];
        v.getLocationOnScreen(at);
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        if (in != null) in.getLocationOnScreen(from);
        int i = sideways ? 0 : 1, end = in != null ? from[i] + (sideways ? in.getWidth() : in.getHeight()) : sideways ? screen.widthPixels : screen.heightPixels;
        return at[i] >= from[i] && at[i] + (sideways ? v.getWidth() : v.getHeight()) <= end;
    }

    /** Whether the view scrolls what it holds sideways (or up and down). */
    private static boolean scrolls(View p, boolean sideways) {
        if (p instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) p).getLayoutManager();
            return lm != null && (sideways ? lm.canScrollHorizontally() : lm.canScrollVertically());
        }
        return sideways ? p instanceof HorizontalScrollView || p instanceof ViewPager
                : p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView
                || p instanceof androidx.coordinatorlayout.widget.CoordinatorLayout;
    }

    private static String describe(View v) {
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) { /* a generated id */ }
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    private static View top() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) if (windows.get(i).isShown() && windows.get(i).getWidth() > 0) return windows.get(i);
        return null;
    }

    private static View find(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            Thread.sleep(500);
            StartJobsTest.idle();
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            StartJobsTest.idle();
        }
        assertTrue("waited 15 s", done.getAsBoolean());
    }
}
