package com.heytap.store.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.view.fragment.HomeBandFragment;
import home.databinding.TradeInItemBinding;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.api.StoreApiServer;

/**
 * Job 7: the phones band's trade-in module shows each product tile with its name and price below its picture
 * (trade_in_product_item: the picture in its cover card, the texts under it; they were all drawn at the tile's
 * top-left corner, over the picture, with the empty cover card beside them).
 */
@RunWith(StartProgram.SystemRunner.class)
public class TradeInBandTest {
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
    public void productTilesShowPictureAndName() throws Exception {
        HomeBandTest.startUp(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeBandFragment band = HomeBandFragment.Companion.newInstance("phones");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, band).commitNow();
        RecyclerView list = band.getView().findViewById(R.id.recycler_view);
        HomeBandTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HomeBandTest.waitFor(() -> HomeBandTest.view(band.getView(),
                v -> DataBindingUtil.getBinding(v) instanceof TradeInItemBinding && v.getWidth() > 0) != null);
        View tile = HomeBandTest.view(band.getView(), v -> DataBindingUtil.getBinding(v) instanceof TradeInItemBinding);
        TradeInItemBinding row = (TradeInItemBinding) DataBindingUtil.getBinding(tile);
        HomeBandTest.waitFor(() -> row.primaryText.getText().length() > 0 && row.image.getHeight() > 0);
        int[] picture = new int[2];
        int[] name = new int[2];
        row.image.getLocationInWindow(picture);
        row.primaryText.getLocationInWindow(name);
        assertTrue("the product name is below its picture, not drawn over it",
                name[1] >= picture[1] + row.image.getHeight());
    }
}
