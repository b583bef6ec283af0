package com.heytap.store.web;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.Fragment;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.view.MainActivity;
import com.heytap.store.view.fragment.DiscoverFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;

/** MainActivity's tab 2 shows DiscoverFragment, the support page that the basic data names. */
@RunWith(StartProgram.SystemRunner.class)
public class DiscoverTabTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void supportTabLoadsSupportPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebStart.chooseCountry("MY");
        app.getApplicationInfo().nativeLibraryDir = app.getDir("lib", 0).getPath();   // as the system sets it (the JS home's SoLoader reads it)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        androidx.viewpager2.widget.ViewPager2 pages = main.findViewById(com.heytap.store.R.id.main_view_pager2);
        com.heytap.usercenter.AccountTabTest.waitFor(() -> pages.getAdapter().getItemCount() == 4);   // the discover and Me pages are added
        com.heytap.mall.start.Screens.tap(((com.google.android.material.tabs.TabLayout) main.findViewById(
                com.heytap.store.R.id.tab_layout_main)).getTabAt(2).view);      // the tab bar's third tab, tapped where it is drawn
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();     // the tap's click, posted
        assertEquals("the tapped tab's page is shown", 2, pages.getCurrentItem());
        WebStart.waitFor(() -> discover(main) != null);
        assertEquals("the picked store's own support page", api.baseUrl() + "my/support", WebStart.loaded(main));
        String tab = ((android.widget.TextView) ((com.google.android.material.tabs.TabLayout) main.findViewById(com.heytap.store.R.id.tab_layout_main))
                .getTabAt(2).getCustomView().findViewById(com.heytap.store.R.id.textview)).getText().toString();
        String title = ((com.heytap.store.impl.BaseWebViewFragment) discover(main)).getBinding().titleText.getText().toString();
        org.junit.Assert.assertTrue("the title bar names the page as its tab does (WebVModel.title): " + title, !title.isEmpty() && title.equals(tab));
        android.view.View bar = discover(main).getView().findViewById(com.heytap.store.R.id.progressBar);
        org.junit.Assert.assertTrue("the page's loading bar, while shown, has a size",
                bar.getVisibility() != android.view.View.VISIBLE || bar.getWidth() > 0 && bar.getHeight() > 0);
    }

    private static Fragment discover(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment && f.getView() != null) return f;
        }
        return null;
    }
}
