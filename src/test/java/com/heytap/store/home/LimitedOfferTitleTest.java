package com.heytap.store.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.view.fragment.HomeBandFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.api.StoreApiServer;

/**
 * Job 7: the limited-time offer's title row (title, countdown, "More") is drawn above its product list.
 * limited_time_offer_item had the six texts piled at the card's top-left corner and the product list laid over the
 * whole card, covering them (the title's tap, which opens the offer's page, landed on the list).
 */
@RunWith(StartProgram.SystemRunner.class)
public class LimitedOfferTitleTest {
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
    public void titleRowAboveTheProducts() throws Exception {
        HomeBandTest.startUp(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeBandFragment band = HomeBandFragment.Companion.newInstance("phones");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, band).commitNow();
        RecyclerView list = band.getView().findViewById(R.id.recycler_view);
        HomeBandTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        list.scrollToPosition(2);
        HomeBandTest.waitFor(() -> HomeBandTest.view(band.getView(), v -> v instanceof TextView
                && "Flash sale".contentEquals(((TextView) v).getText()) && v.getWidth() > 0) != null);
        View title = HomeBandTest.view(band.getView(), v -> v instanceof TextView && "Flash sale".contentEquals(((TextView) v).getText()));
        View products = band.getView().findViewById(R.id.rc_product);
        int[] at = new int[2];
        int[] listAt = new int[2];
        title.getLocationInWindow(at);
        products.getLocationInWindow(listAt);
        assertTrue("the product list starts below the title, not over it: title at " + at[1] + ", list at " + listAt[1],
                listAt[1] >= at[1] + title.getHeight());
    }
}
