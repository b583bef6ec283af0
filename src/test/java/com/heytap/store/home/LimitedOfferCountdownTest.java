package com.heytap.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.view.fragment.HomeBandFragment;
import home.databinding.HomeProductItemBinding;
import home.databinding.LimitedTimeOfferItemBinding;
import home.databinding.TradeInBinding;
import home.databinding.TradeInItemBinding;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.api.StoreApiServer;

/**
 * The phones band's limited-time offer counts down to its end in boxes of days, hours, minutes and seconds;
 * the days box is shown only while a day or more is left (LimitCountDownTimeUtil, LimitedTimeOfferModule). The band's
 * other rows bind on the way (its full-image banner and multi-grid tiles set their media's ratio on ConstraintLayout params);
 * the offer's products lie below its title, and the trade-in tiles stand side by side (13/36 of the screen each) and show each name below its picture, priced as the band's
 * product card prices it; the trade-in card names the user's device as the Me tab's does, and its button opens the trade-in page.
 */
@RunWith(StartProgram.SystemRunner.class)
public class LimitedOfferCountdownTest {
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
    public void countdownShowsDaysThenHours() throws Exception {
        HomeBandTest.startUp(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeBandFragment band = HomeBandFragment.Companion.newInstance("phones");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, band).commitNow();
        RecyclerView list = band.getView().findViewById(R.id.recycler_view);
        HomeBandTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        HomeBandTest.waitFor(() -> HomeBandTest.view(band.getView(), v -> DataBindingUtil.getBinding(v) instanceof HomeProductItemBinding
                && ((HomeProductItemBinding) DataBindingUtil.getBinding(v)).tvPrice.length() > 0) != null);
        HomeProductItemBinding product = (HomeProductItemBinding) DataBindingUtil.getBinding(HomeBandTest.view(band.getView(),
                v -> DataBindingUtil.getBinding(v) instanceof HomeProductItemBinding));
        String priced = product.tvName.getText() + " " + product.tvPrice.getText();      // the band's first product card
        list.scrollToPosition(2);
        HomeBandTest.waitFor(() -> HomeBandTest.view(band.getView(), v -> v instanceof TextView
                && "Flash sale".contentEquals(((TextView) v).getText()) && v.getWidth() > 0) != null);
        View title = HomeBandTest.view(band.getView(), v -> v instanceof TextView && "Flash sale".contentEquals(((TextView) v).getText()));
        View card = title;
        while (!(DataBindingUtil.getBinding(card) instanceof LimitedTimeOfferItemBinding)) card = (View) card.getParent();
        LimitedTimeOfferItemBinding offer = (LimitedTimeOfferItemBinding) DataBindingUtil.getBinding(card);
        HomeBandTest.waitFor(() -> offer.subtitleText.getText().length() > 0);   // the first tick

        long daysLeft = (4102444800000L - System.currentTimeMillis()) / 86400000L;   // the stand-in's end
        assertEquals(View.VISIBLE, offer.priceText.getVisibility());               // the days box, shown for a day or more
        String days = offer.priceText.getText().toString();
        assertTrue(days, days.endsWith("d") && Math.abs(Long.parseLong(days.replace("d", "")) - daysLeft) <= 1);
        assertTrue(offer.timeText.getText().toString(), offer.timeText.getText().toString().matches("\\d\\d"));   // hours
        assertTrue("the boxes read days, hours, minutes, seconds", offer.priceText.getLeft() < offer.timeText.getLeft()
                && offer.timeText.getLeft() < offer.labelText.getLeft() && offer.labelText.getLeft() < offer.subtitleText.getLeft());
        assertTrue("the boxes stand apart, not one run of digits", offer.priceText.getRight() < offer.timeText.getLeft()
                && offer.timeText.getRight() < offer.labelText.getLeft() && offer.labelText.getRight() < offer.subtitleText.getLeft());
        assertTrue("the offer's products start below its title", top(offer.getRoot().findViewById(R.id.rc_product)) >= top(title) + title.getHeight());

        HomeBandTest.waitFor(() -> {   // the trade-in tiles, last in the band; scrolled again while the rows above take their pictures' heights
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return HomeBandTest.view(band.getView(), v -> DataBindingUtil.getBinding(v) instanceof TradeInItemBinding && v.getWidth() > 0) != null;
        });
        TradeInItemBinding tile = (TradeInItemBinding) DataBindingUtil.getBinding(HomeBandTest.view(band.getView(),
                v -> DataBindingUtil.getBinding(v) instanceof TradeInItemBinding));
        HomeBandTest.waitFor(() -> tile.primaryText.getText().length() > 0 && tile.image.getHeight() > 0);
        assertTrue("a trade-in product's name is below its picture", top(tile.primaryText) >= top(tile.image) + tile.image.getHeight());
        assertTrue("the trade-in tile prices its product as the band's card does: " + priced + " / " + tile.tertiaryText.getText(),
                priced.startsWith(tile.primaryText.getText() + " ") && tile.tertiaryText.getText().toString().endsWith(priced.substring(tile.primaryText.length())));
        TradeInBinding tradeIn = (TradeInBinding) DataBindingUtil.getBinding(HomeBandTest.view(band.getView(),
                v -> DataBindingUtil.getBinding(v) instanceof TradeInBinding));
        View cell = (View) tile.getRoot().getParent();                            // each tile's cell is the tile's 13/36 of the screen
        assertTrue(cell.getWidth() + " px cell, " + tile.getRoot().getWidth() + " px tile, " + tradeIn.rvDetail.getChildCount() + " shown",   // (TradeInProductAdapter),
                cell.getWidth() == tile.getRoot().getWidth() && tradeIn.rvDetail.getChildCount() == 2);   // the two side by side
        String myDevice = null;                                                    // the device the Me tab's trade-in card names
        for (com.heytap.usercenter.data.TradeInAndBindDeviceModuleResponse m : app.network.RetrofitManager.INSTANCE.create2(com.heytap.usercenter.api.AccountService.class, "")
                .getTradeInAndBindDevice(okhttp3.RequestBody.create((okhttp3.MediaType) null, "")).blockingFirst().getData().getModules()) {
            if ("TRADE_IN_MODULE".equals(m.getModuleId())) myDevice = m.getDeviceName();
        }
        assertTrue(tradeIn.tvDesc.getText() + " / " + myDevice, tradeIn.tvDesc.getText().toString().endsWith(" " + myDevice));   // the same device here
        assertTrue("the trade-in card's title and button are above its products", top(tradeIn.tvPrice) + tradeIn.tvPrice.getHeight() <= top(tradeIn.rvDetail)
                && top(tradeIn.tvName) + tradeIn.tvName.getHeight() <= top(tradeIn.rvDetail));
        com.heytap.mall.start.Screens.tap(tradeIn.tvName);                         // its button opens the trade-in page (the module's action)
        java.util.concurrent.atomic.AtomicReference<android.content.Intent> page = new java.util.concurrent.atomic.AtomicReference<>();
        HomeBandTest.waitFor(() -> page.get() != null || page.compareAndSet(null,
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) && page.get() != null);
        assertEquals("http://127.0.0.1/store/trade-in", page.get().getStringExtra("data"));
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}
