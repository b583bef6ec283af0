package com.heytap.store.product;

import static org.junit.Assert.assertEquals;
import static com.heytap.usercenter.AccountTabTest.waitFor;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.api.StoreApiServer;

/** On a tablet (which follows the device's rotation): the category tab's filter window, then a turn to landscape, then split screen. */
@RunWith(StartProgram.SystemRunner.class)
@Config(qualifiers = "sw600dp-w600dp-h960dp-port")
public class CategoryTabRotationTest {
    private MainActivity main;

    @Test
    public void rotationKeepsTheTabAndItsFilterWindow() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();   // the system gives one
            BrowseCategoriesTest.online(app);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            main = controller.get();
            waitFor(() -> tab("Category") != null && categoryTab() != null);
            tab("Category").performClick();
            waitFor(() -> com.heytap.store.home.HomeScriptTest.scriptHome(main) != null);   // the home tab's script home listens
            new com.ixlalor.store.react.base.AppNativeModule(new com.facebook.react.bridge.ReactApplicationContext(main))
                    .startPreLoadData();                                                  // its script asks for the preloads (categories)
            waitFor(() -> Screens.dump(main.getWindow().getDecorView()).contains("\"Find X7 Pro\""));
            Screens.tap(categoryTab().getView().findViewById(com.heytap.mall.R.id.filter));
            waitFor(() -> BrowseCategoriesTest.window(com.heytap.mall.R.id.tv_confirm) != null);

            RuntimeEnvironment.setQualifiers("+land");                            // the tablet turns
            controller.configurationChange();
            assertSame("the main screen is kept, not rebuilt", main, controller.get());
            assertEquals(1, ((ViewPager2) main.findViewById(com.heytap.store.R.id.main_view_pager2)).getCurrentItem());
            waitFor(() -> BrowseCategoriesTest.window(com.heytap.mall.R.id.tv_confirm) != null);   // shown again, laid out for landscape
            RuntimeEnvironment.setQualifiers("sw480dp-w480dp-h600dp-normal-port");  // split screen (or a foldable folding): a smaller window
            controller.configurationChange();
            assertSame("the main screen is kept in a resized window, not rebuilt on the home tab", main, controller.get());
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
