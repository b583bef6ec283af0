package com.heytap.store.product;

import static com.heytap.usercenter.AccountTabTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.heytap.mall.start.Screens;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.product.views.fragments.category.CategoryFragments;
import com.heytap.store.view.MainActivity;
import com.heytap.usercenter.AccountTabTest;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemProperties;
import standin.api.StoreApiServer;

/**
 * On a tablet held in landscape (SplitUtils.isPad: the system's ro.build.characteristics names "tablet"):
 * MainActivity gives the tab bar a pad's 60dp, which each tab's icon and label fit in; the category tab's filter
 * window, opened in landscape, keeps the padding its layout gives (CategoryMoreFilterWindow sets none on a pad then).
 */
@RunWith(StartProgram.SystemRunner.class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)                                         // texts measured as drawn
public class TabletLandscapeTest {
    private MainActivity main;

    @Test
    public void tabBarAndFilterWindowFitThePad() throws Exception {
        ShadowSystemProperties.override("ro.build.characteristics", "tablet");   // what SplitUtils.isPad reads
        StoreApiServer api = StoreApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();   // the system gives one
            BrowseCategoriesTest.online(app);
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> tab("Category") != null && categoryTab() != null);
            TextView label = tab("Category").findViewById(com.heytap.store.R.id.textview);
            assertTrue("the tab's label shows whole in the pad's tab bar: " + label.getHeight() + " px of " + label.getLayout().getHeight(),
                    label.getHeight() >= label.getLayout().getHeight());
            tab("Category").performClick();
            waitFor(() -> com.heytap.store.home.HomeScriptTest.scriptHome(main) != null);   // the home tab's script home listens
            new com.ixlalor.store.react.base.AppNativeModule(new com.facebook.react.bridge.ReactApplicationContext(main))
                    .startPreLoadData();                                                  // its script asks for the preloads (categories)
            waitFor(() -> Screens.dump(main.getWindow().getDecorView()).contains("\"Find X7 Pro\""));
            Screens.tap(categoryTab().getView().findViewById(com.heytap.mall.R.id.filter));
            waitFor(() -> BrowseCategoriesTest.window(com.heytap.mall.R.id.tv_confirm) != null);
            int[] at = new int[2];
            BrowseCategoriesTest.window(com.heytap.mall.R.id.tv_confirm).findViewById(com.heytap.mall.R.id.title).getLocationOnScreen(at);
            assertTrue("the window's title keeps off the screen's edge: at x " + at[0], at[0] > 0);
        } finally {
            api.shutdown();
        }
    }

    private CategoryFragments categoryTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryFragments && f.getView() != null) return (CategoryFragments) f;
        }
        return null;
    }

    private View tab(String name) {
        return AccountTabTest.view(main.findViewById(com.heytap.store.R.id.tab_layout_main), name);
    }
}
