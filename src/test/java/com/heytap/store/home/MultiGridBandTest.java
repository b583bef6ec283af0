package com.heytap.store.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.view.fragment.HomeBandFragment;
import home.databinding.CardBaseBinding;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.api.StoreApiServer;

/**
 * Job 7: the phones band's multi-grid module shows its tiles, each image at the tile's ratio (style 2-1: 160:204,
 * HomeMultiGridAdapter sets it on the image's ConstraintLayout params).
 */
@RunWith(StartProgram.SystemRunner.class)
public class MultiGridBandTest {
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
    public void gridTilesShowAtTheirRatio() throws Exception {
        HomeBandTest.startUp(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeBandFragment band = HomeBandFragment.Companion.newInstance("phones");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, band).commitNow();
        RecyclerView list = band.getView().findViewById(R.id.recycler_view);
        HomeBandTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        list.scrollToPosition(3);
        HomeBandTest.waitFor(() -> HomeBandTest.view(band.getView(), v -> v instanceof TextView
                && "Flagship".contentEquals(((TextView) v).getText())) != null);
        View tile = HomeBandTest.view(band.getView(), v -> v instanceof TextView && "Flagship".contentEquals(((TextView) v).getText()));
        while (!(DataBindingUtil.getBinding(tile) instanceof CardBaseBinding)) tile = (View) tile.getParent();
        View image = ((CardBaseBinding) DataBindingUtil.getBinding(tile)).imageView;
        HomeBandTest.waitFor(() -> image.getWidth() > 0);
        assertEquals(image.getWidth() * 204f / 160f, image.getHeight(), 1.5f);
    }
}
