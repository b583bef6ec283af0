package com.heytap.store.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.network.RetrofitManager;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.home.view.fragment.HomeBandFragment;
import com.heytap.store.platform.tools.AppContextHolder;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.api.StoreApiServer;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;

/** Job 7: the home's band fragment fetches its modules from the API (stand-in) and lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeBandTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() throws InterruptedException {
        api = startStandIn();
    }

    /** The API stand-in on its fixed port, once another worktree's test run lets go of it. */
    static StoreApiServer startStandIn() throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return StoreApiServer.start();
            } catch (IllegalStateException busy) {
                if (i == 300) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void bandShowsModules() throws Exception {
        startUp(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeBandFragment band = HomeBandFragment.Companion.newInstance("home");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, band).commitNow();
        waitFor(() -> band.getView() != null && list(band) != null && list(band).getAdapter().getItemCount() > 1);
    }

    /** What the Application's start-up sets up for the home. */
    static void startUp(StoreApiServer api) {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);                                        // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(app);                    // as AppContext.onCreate does
        RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);    // as HttpApplicationInitializer does
        AcAccountManager.init(app, new AcOpenAccountConfig.Builder().setAppId("standin").create());   // AccountSdkInitializer
    }

    private static RecyclerView list(HomeBandFragment band) {
        return band.getView().findViewById(R.id.recycler_view);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
