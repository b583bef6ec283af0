package com.heytap.store.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.heytap.mall.start.Screens;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.product.views.fragments.category.CategoryFragments;
import com.heytap.store.view.MainActivity;
import java.io.File;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.api.StoreApiServer;

/** Jobs 16 and 17 on a tablet (which follows the device's rotation): the category tab's filter window, then a turn to landscape. */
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
            new MainActivity.CategoryDataListener(categoryTab()).onCompleted();   // the category preload is done
            waitFor(() -> Screens.dump(main.getWindow().getDecorView()).contains("\"Find X7 Pro\""));
            Screens.tap(categoryTab().getView().findViewById(com.heytap.mall.R.id.filter));
            waitFor(() -> BrowseCategoriesTest.window(com.heytap.mall.R.id.tv_confirm) != null);

            RuntimeEnvironment.setQualifiers("+land");                            // the tablet turns
            controller.configurationChange();
            assertSame("the main screen is kept, not rebuilt", main, controller.get());
            assertEquals(1, ((ViewPager2) main.findViewById(com.heytap.store.R.id.main_view_pager2)).getCurrentItem());
            waitFor(() -> BrowseCategoriesTest.window(com.heytap.mall.R.id.tv_confirm) != null);   // shown again, laid out for landscape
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
        return view(main.findViewById(com.heytap.store.R.id.tab_layout_main), name);
    }

    /** The clickable view holding the text, under root. */
    private static View view(View root, String text) {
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }
}
