package com.heytap.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.network.RetrofitManager;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.home.view.fragment.HomeBandFragment;
import com.heytap.store.platform.tools.AppContextHolder;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** When the home's modules can't be fetched, the band shows the network error page, whose refresh retries. */
@RunWith(StartProgram.SystemRunner.class)
public class HomeNetworkErrorTest {

    @Test
    public void failedFetchShowsErrorPageThatRetries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        new EasyDataStoreInitializer().initialize(app);
        RetrofitManager.INSTANCE.initialize("http://127.0.0.1:9/", null, null);   // nothing listens there
        AcAccountManager.init(app, new AcOpenAccountConfig.Builder().setAppId("standin").create());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeBandFragment band = HomeBandFragment.Companion.newInstance("home");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, band).commitNow();

        HomeBandTest.waitFor(() -> band.getView().findViewById(R.id.tv_refresh) != null);
        View refresh = band.getView().findViewById(R.id.tv_refresh);
        View errorPage = (View) refresh.getParent();       // page_network_error
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        assertEquals("the page's label", "Network error", ((TextView) errorPage.findViewById(com.heytap.mall.R.id.tv_hint)).getText().toString());
        refresh.performClick();                       // the loading view replaces it while the fetch runs again
        assertEquals(View.GONE, errorPage.getVisibility());
        View loadingPage = band.getView().findViewWithTag("layout/component_loading_0");
        View spinner = loadingPage.findViewById(com.heytap.mall.R.id.pb);
        shadowOf(Looper.getMainLooper()).idle();      // lays the loading page out
        assertTrue("the loading spinner sits in the page's middle, not page-wide at its top-left",
                spinner.getLeft() > 0 && Math.abs(spinner.getLeft() + spinner.getRight() - loadingPage.getWidth()) <= 1
                        && Math.abs(spinner.getTop() + spinner.getBottom() - loadingPage.getHeight()) <= 1);
        HomeBandTest.waitFor(() -> errorPage.getVisibility() == View.VISIBLE);
        assertNotNull(band.getView().findViewById(R.id.tv_refresh));
    }
}
