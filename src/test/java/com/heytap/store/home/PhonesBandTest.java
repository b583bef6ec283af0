package com.heytap.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.view.fragment.HomeBandFragment;
import home.databinding.ActionButtonBinding;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.api.StoreApiServer;

/** Job 7: the home's "phones" band opens with its full-width image banner, as high as the media's width:height gives. */
@RunWith(StartProgram.SystemRunner.class)
public class PhonesBandTest {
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
    public void fullImageBannerTakesTheMediaRatio() throws Exception {
        HomeBandTest.startUp(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeBandFragment band = HomeBandFragment.Companion.newInstance("phones");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, band).commitNow();
        HomeBandTest.waitFor(() -> band.getView() != null
                && HomeBandTest.view(band.getView(), v -> DataBindingUtil.getBinding(v) instanceof ActionButtonBinding) != null);
        View row = HomeBandTest.view(band.getView(), v -> DataBindingUtil.getBinding(v) instanceof ActionButtonBinding);
        View icon = ((ActionButtonBinding) DataBindingUtil.getBinding(row)).icon;    // the module's image (media 750 x 300)
        assertEquals("750:300", ((ConstraintLayout.LayoutParams) icon.getLayoutParams()).dimensionRatio);
        HomeBandTest.waitFor(() -> icon.getWidth() > 0);
        assertTrue(icon.getWidth() + "x" + icon.getHeight(), Math.abs(icon.getHeight() - icon.getWidth() * 300 / 750) <= 1);
    }
}
