package com.heytap.store.product;

import static com.heytap.store.product.BrowseCategoriesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.mall.start.Screens;
import com.heytap.mall.start.StartProgram;
import com.facebook.react.bridge.ReactApplicationContext;
import com.ixlalor.store.react.base.AppNativeModule;
import com.heytap.store.product.http.response.search.ProductBean;
import com.heytap.store.product.viewmodels.search.SearchPreviewViewModel;
import com.heytap.store.product.viewmodels.search.SearchResultViewModel;
import com.heytap.store.product.views.activities.SearchActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/** Search products (hot words, association, results that follow the keyword), then clear the history; a typed price range filters the results. */
@RunWith(StartProgram.SystemRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as drawn
public class SearchProductsTest {
    private static StoreApiServer api;
    private SearchActivity search;

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void searchThenClearHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BrowseCategoriesTest.online(app);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AppNativeModule(new ReactApplicationContext(home)).startSearchActivity("");   // the JS home's search bar, through its bridge
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("the bar opens the search screen", SearchActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
        search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        android.view.Window window = search.getWindow();                                // the white navigation bar the page chooses
        assertTrue("the navigation bar's buttons are dark on the page's white bar", window.getNavigationBarColor() == android.graphics.Color.WHITE
                && androidx.core.view.WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightNavigationBars());
        SearchPreviewViewModel preview = new ViewModelProvider(search).get(SearchPreviewViewModel.class);
        RecyclerView hot = search.findViewById(R.id.rv_recommend_suggested_word);
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);   // hot words
        View between = search.findViewById(R.id.recommend_word_line);                  // the stand-in gives links and words: the line between them
        waitFor(() -> between.isShown() && search.findViewById(R.id.recommend_word_layout).getHeight() > 0);
        assertTrue("the line shown between the suggested links and the hot words is drawn", between.getWidth() > 0 && between.getHeight() > 0
                && between.getBackground() != null);
        com.heytap.store.product.views.adapters.SearchRecommendWordAdapter hotWords = (com.heytap.store.product.views.adapters.SearchRecommendWordAdapter) hot.getAdapter();
        List<com.heytap.store.product.http.response.search.SearchBtnResponse> longWord = new ArrayList<>(hotWords.getData());   // a long hot word, with its tag
        longWord.set(0, new com.heytap.store.product.http.response.search.SearchBtnResponse("Find X7 Ultra 16GB+512GB Satellite Communication Edition", "Hot", "#FF5A1F", null, "1"));
        hotWords.setDatas(longWord);
        waitFor(() -> hot.getChildCount() > 0 && hot.getChildAt(0).findViewById(R.id.tv_content) != null && !hot.getChildAt(0).isLayoutRequested()
                && ((TextView) hot.getChildAt(0).findViewById(R.id.tv_content)).getText().toString().startsWith("Find X7 Ultra"));
        View hotTag = hot.getChildAt(0).findViewById(R.id.tv_tag_bg);
        assertTrue("a long hot word keeps its tag beside it in the row: " + hotTag.getLeft() + "+" + hotTag.getWidth() + " of " + ((View) hotTag.getParent()).getWidth(),
                hotTag.getWidth() > 0 && hotTag.getRight() <= ((View) hotTag.getParent()).getWidth());
        waitFor(() -> preview.getRecentSeen().getValue() != null);                     // a new user has seen nothing yet
        assertTrue("recently seen of a new user", preview.getRecentSeen().getValue().isEmpty());

        EditText input = search.findViewById(R.id.search_input_ed);
        input.setText("enco");                                                          // association
        RecyclerView words = search.findViewById(R.id.search_association_rv);
        waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter<?> sug = words.getAdapter();                               // its last row is a footer under the words
        assertEquals("suggestion list footer", "No more suggestions", ((TextView) sug.createViewHolder(words,
                sug.getItemViewType(sug.getItemCount() - 1)).itemView.findViewById(R.id.text)).getText().toString());
        List<String> enco = searchFor(input, "enco");
        List<String> find = searchFor(input, "find");
        assertTrue(enco.contains("Enco X2") && !enco.contains("Find X7 Pro") && find.contains("Find X7 Pro"));
        assertNotEquals(enco, find);
        RecyclerView shown = search.findViewById(R.id.search_result_rv);                // a tapped result becomes the recently seen
        waitFor(() -> firstProduct(shown) != null);
        assertEquals("filter bar labels", search.getString(com.heytap.mall.R.string.search_sort_relevance_text) + "|" + search.getString(com.heytap.mall.R.string.search_custom_filter_text),
                ((TextView) search.findViewById(R.id.popular_filter_tv)).getText() + "|" + ((TextView) search.findViewById(R.id.custom_filter_tv)).getText());
        ProductBean seen = (ProductBean) firstProduct(shown).getTag(R.id.key_tag_content);
        assertFalse("an in-stock row shows no out-of-stock line (SearchResultAdapter shows or hides only bg_out_stock)",
                firstProduct(shown).findViewById(R.id.product_out_stock).isShown());
        android.widget.LinearLayout chips = firstProduct(shown).findViewById(R.id.product_tags);   // many tags on one product, as the adapter binds them
        com.heytap.store.product.utils.WidgetUtils.INSTANCE.bindProductTags(chips, Arrays.asList("9% off", "Free gift", "Best seller", "Limited", "12 months warranty", "Free shipping", "New"));
        waitFor(() -> !chips.isLayoutRequested());
        assertEquals("the tags keep to one line, no blank under them", chips.getChildAt(0).getHeight(), chips.getHeight());
        firstProduct(shown).performClick();
        waitFor(() -> preview.getRecentSeen().getValue() != null && preview.getRecentSeen().getValue().size() == 1
                && seen.getProductCode().equals(preview.getRecentSeen().getValue().get(0).getProductCode()));

        input.setText("");                                                              // empty box, no hint: nothing searched
        search.findViewById(R.id.search_button).performClick();
        assertEquals(find, names(new ViewModelProvider(search).get(SearchResultViewModel.class)));
        View history = search.findViewById(R.id.search_history_area);
        waitFor(() -> history.getVisibility() == View.VISIBLE);
        RecyclerView recent = search.findViewById(R.id.recent_seen_content);              // the horizontal recently seen row
        waitFor(() -> recent.getChildCount() > 0 && recent.getChildAt(0).getWidth() > 0);
        assertTrue("a recently seen product takes its own width, not the row's", recent.getChildAt(0).getWidth() < recent.getWidth() / 2);
        assertEquals("history heading", search.getString(com.heytap.mall.R.string.search_history_title),
                ((TextView) search.findViewById(R.id.search_history_title)).getText().toString());
        for (int line : new int[] {R.id.recommend_suggested_word_line, R.id.search_history_line}) {   // under the hot words, under the history
            View under = search.findViewById(line);
            assertTrue("the line is drawn: " + under.isShown() + " " + under.getWidth() + "x" + under.getHeight(), under.isShown()
                    && under.getWidth() > 0 && under.getHeight() > 0 && under.getBackground() != null);
        }
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        View clear = search.findViewById(R.id.clear_history_button);
        waitFor(() -> clear.getWidth() > 0);                                            // laid out
        com.heytap.mall.start.Screens.tap(clear);                                       // tapped where it is drawn
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.right_button).performClick();
        waitFor(() -> history.getVisibility() == View.GONE);
        assertFalse("cleared words still listed", search.findViewById(R.id.search_history_content).isShown());
        assertTrue(preview.getSearchedWords().getValue().isEmpty());
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, started).setup().get();   // the search opened again: still cleared
        SearchPreviewViewModel reopened = new ViewModelProvider(again).get(SearchPreviewViewModel.class);
        waitFor(() -> reopened.getSearchedWords().getValue() != null);
        assertFalse("cleared words back on the next search", again.findViewById(R.id.search_history_content).isShown());
        api.failing.put("/mall/search/product", 500);                                  // a failed search: the empty result, with its tip
        input.setText("find");
        search.findViewById(R.id.search_button).performClick();
        waitFor(() -> search.findViewById(R.id.tv_search_no_result_tip) != null && search.findViewById(R.id.tv_search_no_result_tip).isShown()
                && search.getString(R.string.no_result_tip).contentEquals(((android.widget.TextView) search.findViewById(R.id.tv_search_no_result_tip)).getText()));
        api.failing.clear();
        input.setText("zzz");                                                           // nothing found: the no-result tip
        search.findViewById(R.id.search_button).performClick();
        waitFor(() -> search.findViewById(R.id.tv_search_no_result_tip) != null && search.getString(R.string.no_result_tip)
                .contentEquals(((android.widget.TextView) search.findViewById(R.id.tv_search_no_result_tip)).getText())
                && "zzz".equals(new ViewModelProvider(search).get(SearchResultViewModel.class).getSearchState().getValue().getFirst()));   // its own answer
        assertNotNull("the no-result image", ((android.widget.ImageView) search.findViewById(R.id.search_no_result_iv)).getDrawable());
        RecyclerView recommended = search.findViewById(R.id.search_recommend_rv);        // the recommended products, two columns
        waitFor(() -> recommended.getChildCount() > 0 && recommended.getChildAt(0).getWidth() > 0);
        View card = recommended.getChildAt(0);
        assertTrue("a recommended product's name spans its card", card.findViewById(R.id.product_title).getWidth() > card.getWidth() / 2);
        assertEquals("every recommended product is laid out in the scrolled page (the list got a third of the weighted rows' heights)",
                recommended.getAdapter().getItemCount(), recommended.getChildCount());
        android.view.ViewGroup colours = (android.view.ViewGroup) com.heytap.store.home.HomeBandTest.view(recommended,
                v -> v.getId() == R.id.product_colors && v.isShown());                 // the watch's colour swatch (WidgetUtils.bindProductColors)
        View swatch = colours.getChildAt(0);
        assertTrue("a colour swatch is a chip, not the whole colour row (which left a second colour no width): "
                + swatch.getWidth() + "x" + swatch.getHeight() + " in " + colours.getWidth(), swatch.getHeight() > 0 && swatch.getWidth() < colours.getWidth() / 2);

        RecyclerView tags = search.findViewById(R.id.rv_search_no_result_tag);          // a suggested word, tapped where it is drawn, is searched
        waitFor(() -> tags.getChildCount() > 0 && tags.getChildAt(0).getWidth() > 0);
        String tag = ((TextView) tags.getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
        Screens.tap(tags.getChildAt(0));
        waitFor(() -> tag.equals(new ViewModelProvider(search).get(SearchResultViewModel.class).getSearchState().getValue().getFirst()));
        SearchResultViewModel results = new ViewModelProvider(search).get(SearchResultViewModel.class);
        input.setText("phone");                                                         // a typed price range, then a sort
        search.findViewById(R.id.search_button).performClick();
        waitFor(() -> results.getSearchResult().getStoreProductSalesVOList() != null && names(results).contains("Reno 11"));
        waitFor(() -> search.findViewById(R.id.custom_filter).isShown());
        Screens.tap(search.findViewById(R.id.custom_filter));
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow range = shadowOf(app).getLatestPopupWindow();
        ((EditText) range.getContentView().findViewById(R.id.ed_lowest_price)).setText("300");
        ((EditText) range.getContentView().findViewById(R.id.ed_highest_price)).setText("900");
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(range.getContentView().findViewById(R.id.confirm_button_tv));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("Confirm is tapped where it is drawn", range.isShowing());
        Screens.tap(search.findViewById(R.id.popular_filter));
        shadowOf(Looper.getMainLooper()).idle();
        View sorts = shadowOf(app).getLatestPopupWindow().getContentView();
        assertNotNull("the chosen sort's mark has an image", ((android.widget.ImageView) sorts.findViewById(R.id.iv_relevance)).getDrawable());
        Screens.tap(sorts.findViewById(R.id.relevance_area));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the chosen sort's arrow (highlighted; SearchFilter turns it over while the list is open) is an arrow, not a square that looks the same turned",
                ((android.widget.ImageView) search.findViewById(R.id.popular_filter_iv)).getDrawable() instanceof android.graphics.drawable.VectorDrawable);
        waitFor(() -> results.getProductsAfterFiltration().getValue() != null && Arrays.asList("Reno 11", "Find N3 Flip")
                .equals(names(results.getProductsAfterFiltration().getValue().getStoreProductSalesVOList())));
    }

    private List<String> searchFor(EditText input, String word) throws Exception {
        SearchResultViewModel results = new ViewModelProvider(search).get(SearchResultViewModel.class);
        input.setText(word);
        search.findViewById(R.id.search_button).performClick();
        waitFor(() -> results.getSearchResult().getStoreProductSalesVOList() != null
                && names(results).toString().toLowerCase().contains(word));
        return names(results);
    }

    /** The first product card the result list shows (the survey card carries no product). */
    private static View firstProduct(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTag(R.id.key_tag_content) instanceof ProductBean) return list.getChildAt(i);
        }
        return null;
    }

    private static List<String> names(SearchResultViewModel results) {
        return names(results.getSearchResult().getStoreProductSalesVOList());
    }

    private static List<String> names(List<ProductBean> products) {
        List<String> out = new ArrayList<>();
        for (ProductBean p : products) out.add(p.getProductName());
        return out;
    }
}
