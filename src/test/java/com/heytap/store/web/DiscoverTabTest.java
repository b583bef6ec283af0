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

/** Job 24: MainActivity's tab 2 shows DiscoverFragment, the support page that the basic data names. */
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.createIntent(app, 2, null)).setup().get();
        main.selectTab(2);
        WebStart.waitFor(() -> discover(main) != null);
        assertEquals(api.baseUrl() + "in/support", WebStart.loaded(main));
    }

    private static Fragment discover(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment && f.getView() != null) return f;
        }
        return null;
    }
}
