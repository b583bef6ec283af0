package com.heytap.store.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.store.product.views.widgets.IFilterController;
import com.heytap.store.product.views.widgets.PriceRangeBean;
import com.heytap.store.product.views.widgets.SearchFilter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The search results' price range (SearchFilter's CustomPopupWindow): closing the range window without
 * Confirm drops what was typed since the last Confirm, so the next sort still sends the confirmed range, each time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PriceRangeCancelTest {
    private final List<String> sent = new ArrayList<>();

    @Test
    public void closingTheRangeWindowKeepsTheConfirmedRange() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);                                   // as StoreBaseApplication.onCreate does
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        SearchFilter filter = new SearchFilter(results);              // the results' filter bar
        results.setContentView(filter);
        filter.setFilterController(new IFilterController() {        // as SearchResultViewModel takes the sorts
            @Override public void sortByRelevance(PriceRangeBean range) { sent.add(text(range)); }
            @Override public void sortByNew(PriceRangeBean range) { sent.add(text(range)); }
            @Override public void sortByPrice(boolean highToLow, PriceRangeBean range) { sent.add(text(range)); }
            @Override public void sortByDiscount(PriceRangeBean range) { sent.add(text(range)); }
        });

        PopupWindow range = open(filter);
        typeLow(range, "300");
        ((EditText) range.getContentView().findViewById(R.id.ed_highest_price)).setText("900");
        range.getContentView().findViewById(R.id.confirm_button_tv).performClick();
        assertEquals("300.0-900.0", last());

        for (String typed : new String[] {"500", "700"}) {            // typed, then the window closed without Confirm
            range = open(filter);
            typeLow(range, typed);
            range.getContentView().findViewById(R.id.button_close).performClick();
            sent.clear();                                             // what the sort below sends, not the Confirm's
            filter.findViewById(R.id.price_filter).performClick();    // a price sort
            assertEquals("after closing on " + typed, "300.0-900.0", last());
        }
    }

    @Test
    @Config(fontScale = 2.0f)                                                       // the system font at its largest
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void priceSortReadsAtTheLargestFont() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        SearchFilter filter = new SearchFilter(results);
        results.setContentView(filter);
        filter.findViewById(R.id.price_filter).performClick();                  // a price sort: "Price: low to high"
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView price = filter.findViewById(R.id.price_filter_tv);
        org.junit.Assert.assertTrue("\"" + price.getText() + "\" whole on its lines, not cut at 48dp: " + price.getLayout().getHeight() + " px in " + price.getHeight(),
                price.getLayout().getHeight() <= price.getHeight());
    }

    private static PopupWindow open(SearchFilter filter) {
        filter.findViewById(R.id.custom_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void typeLow(PopupWindow range, String price) {
        ((EditText) range.getContentView().findViewById(R.id.ed_lowest_price)).setText(price);
    }

    private String last() {
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    private static String text(PriceRangeBean range) {
        return range == null ? "none" : range.getLowPrice() + "-" + range.getHighPrice();
    }
}
