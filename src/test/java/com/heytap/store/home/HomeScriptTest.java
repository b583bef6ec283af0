package com.heytap.store.home;

import static com.heytap.store.home.HomeBandTest.waitFor;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import com.heytap.mall.start.StartProgram;
import com.facebook.react.bridge.ReactApplicationContext;
import com.heytap.store.EmptyReactFragment;
import com.heytap.store.base.core.loader.DataPreLoader;
import com.heytap.store.base.core.loader.PreloadDataManager;
import com.heytap.store.view.MainActivity;
import com.ixlalor.store.react.base.AppNativeModule;
import com.ixlalor.store.react.store.HomeReactFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;

/** The main screen's home tab (EmptyReactFragment) opens the script-driven home while no page flags say otherwise; its preloads fill the Me tab's slots and complete a waiting Me tab. */
@RunWith(StartProgram.SystemRunner.class)
public class HomeScriptTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() throws InterruptedException {
        api = HomeBandTest.startStandIn();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void homeTabOpensScriptHome() throws Exception {
        HomeBandTest.startUp(api);
        // an installed app always has a native library folder (SoLoader, which the script home starts, reads it)
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = Files.createTempDirectory(java.nio.file.Paths.get("target"), "lib").toString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> scriptHome(main) != null && scriptHome(main).getView() != null);
        new AppNativeModule(new ReactApplicationContext(main)).startPreLoadData();     // the page's script asks for the preloads
        waitFor(() -> PreloadDataManager.INSTANCE.getDataPreLoader(2).getData() != null      // the Me tab's layout and user info,
                && PreloadDataManager.INSTANCE.getDataPreLoader(3).getData() != null);      // through IAccountService
        DataPreLoader layout = PreloadDataManager.INSTANCE.getDataPreLoader(2);             // a failed layout request still
        layout.setData(null);                                                               // completes the layout's slot, empty
        layout.setLoadState(DataPreLoader.Companion.getNONE());                             // (DataPreLoader: the loading side
        api.failing.put("/mallapp/account/page/fetch", 500);                                // must complete), so the Me tab
        new AppNativeModule(new ReactApplicationContext(main)).startPreLoadData();          // fetches for itself at once
        waitFor(() -> layout.getLoadState() == DataPreLoader.Companion.getLOADED_SUCCESS()); // rather than after 10 s of skeleton
        assertNull(layout.getData());
        api.failing.clear();
        boolean[] shown = {false};                                                          // the Me tab waiting on a layout still
        layout.setLoadState(DataPreLoader.Companion.getLOADING());                          // loading gets it when it lands, not
        layout.handlePreloadResult(l -> { shown[0] = true; return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);   // dropped by the
        new AppNativeModule(new ReactApplicationContext(main)).startPreLoadData();          // next preload's completion-only call
        waitFor(() -> shown[0]);
    }

    public static HomeReactFragment scriptHome(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof EmptyReactFragment) || !tab.isAdded()) continue;
            for (Fragment home : tab.getChildFragmentManager().getFragments()) {
                if (home instanceof HomeReactFragment) return (HomeReactFragment) home;
            }
        }
        return null;
    }
}
