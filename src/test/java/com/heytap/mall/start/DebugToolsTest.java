package com.heytap.mall.start;

import static com.heytap.mall.start.StartJobsTest.find;
import static com.heytap.mall.start.StartJobsTest.first;
import static com.heytap.mall.start.StartJobsTest.idle;
import static com.heytap.mall.start.StartJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.base.core.datastore.EasyDataStore;
import com.heytap.store.view.SplashActivity;
import com.ixlalor.environment.EnvironmentSwitchActivity;
import com.oppo.store.debugtool.DebugToolsActivity;
import com.oppo.store.debugtool.sys.SysInfoActivity;
import com.oppo.store.debugtool.web.WebDoorActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import standin.api.StoreApiServer;

/** The debug build's floating icon opens the debug tools: home toggle, app info, open any URL, environment switch. */
@RunWith(StartProgram.SystemRunner.class)
public class DebugToolsTest {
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

    private static void tap(Activity tools, String name) {
        RecyclerView kits = (RecyclerView) find(tools.getWindow().getDecorView(), "rv_kits");
        kits.measure(1080, 1920);
        kits.layout(0, 0, 1080, 1920);
        View item = first(kits, TextView.class, t -> name.contentEquals(t.getText()));
        while (item.getParent() != kits) item = (View) item.getParent();
        item.performClick();
    }

    @Test
    public void debugToolsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        idle();
        ViewGroup decor = (ViewGroup) splash.getWindow().getDecorView();
        View icon = decor.getChildAt(decor.getChildCount() - 1);
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Activity tools = Robolectric.buildActivity(DebugToolsActivity.class, started(DebugToolsActivity.class)).setup().get();
        idle();
        assertTrue("the tool list has room", find(tools.getWindow().getDecorView(), "rv_kits").getHeight() > 0);
        View back = find(tools.getWindow().getDecorView(), "tv_back");
        assertTrue("the back control shows an arrow", back instanceof android.widget.ImageView && ((android.widget.ImageView) back).getDrawable() != null);

        tap(tools, "关闭RN首页");
        assertTrue("JS home off", EasyDataStore.INSTANCE.getBooleanData("isRNHomePageForceClose", false));

        tap(tools, "App信息");
        Activity info = Robolectric.buildActivity(SysInfoActivity.class, started(SysInfoActivity.class)).setup().get();
        idle();
        RecyclerView rows = first(info.getWindow().getDecorView(), RecyclerView.class, r -> true);
        assertTrue("app info rows", rows.getAdapter().getItemCount() > 0);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("a title row holds its title only (SysInfoAdapter: each type its own views), not two empty lines above it",
                0, first(rows, TextView.class, t -> "App信息".contentEquals(t.getText())).getTop());

        tap(tools, "H5任意门");
        Activity door = Robolectric.buildActivity(WebDoorActivity.class, started(WebDoorActivity.class)).setup().get();
        String url = api.baseUrl() + "in/store/offer";
        EditText address = (EditText) find(door.getWindow().getDecorView(), "web_address_input");
        assertTrue("the address box says what it takes", address.getHint() != null && address.getHint().length() > 0);
        idle();
        Screens.tap(find(door.getWindow().getDecorView(), "url_explore"));     // no address yet: GO opens nothing (enabled only with text),
        idle();                                                                // so the page opened below is the typed one
        address.setText(url);
        idle();
        Screens.tap(find(door.getWindow().getDecorView(), "url_explore"));     // where it is drawn
        assertEquals(url, started(com.heytap.store.impl.WebActivity.class).getStringExtra("data"));

        tap(tools, "环境切换");
        Activity envs = Robolectric.buildActivity(EnvironmentSwitchActivity.class, started(EnvironmentSwitchActivity.class)).setup().get();
        RadioButton local = first(envs.getWindow().getDecorView(), RadioButton.class, b -> true);
        assertEquals("the asset's environments", "local", local.getText().toString());
        ViewGroup envsDecor = (ViewGroup) envs.getWindow().getDecorView();   // a right-to-left language's window (ViewRootImpl gives its root the configuration's direction)
        envsDecor.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int width = envs.getResources().getDisplayMetrics().widthPixels;
        envsDecor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(envs.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
        envsDecor.layout(0, 0, width, envs.getResources().getDisplayMetrics().heightPixels);
        View rtlIcon = envsDecor.getChildAt(envsDecor.getChildCount() - 1);
        assertTrue("right to left, the floating icon is still on the screen (its x counted from the left): " + (rtlIcon.getLeft() + rtlIcon.getTranslationX()) + " of " + width,
                rtlIcon.getLeft() + rtlIcon.getTranslationX() >= 0 && rtlIcon.getLeft() + rtlIcon.getTranslationX() + rtlIcon.getWidth() <= width);
    }
}
