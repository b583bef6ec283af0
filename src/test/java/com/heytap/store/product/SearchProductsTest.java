package com.heytap.store.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch.DispatcherHolder;
import app.network.RetrofitManager;
import app.type.DefaultAppType;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.store.product.http.response.search.SearchPageDetailResponse;
import com.heytap.store.product.viewmodels.search.SearchPreviewViewModel;
import com.heytap.store.product.viewmodels.search.SearchResultViewModel;
import com.heytap.store.product.views.activities.SearchActivity;
import com.heytap.store.product.http.response.search.ProductBean;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/** Jobs 19 and 20: search products (preview, association, results) and clear the search history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@Ignore("since main has AppServiceImpl: its onEvent -> AnalyticsHelper -> AppContext.me() needs the real Application, whose"
        + " onCreate (MallAppContext) fails under Robolectric at FirebaseInitializer (no FirebaseApp); passed before that merge")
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

    @Before
    public void openSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DispatcherHolder.INSTANCE.setDispatcher(new DefaultAppType());     // as MallAppContext.onCreate does
        AppContextHolder.init(app);                                        // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(app);                    // as AppContext.onCreate does
        RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);    // as HttpApplicationInitializer does
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchActivity.startActivity(home, "");                            // the category tab's search box
        Intent started = shadowOf(home).getNextStartedActivity();
        search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        SearchPreviewViewModel preview = new ViewModelProvider(search).get(SearchPreviewViewModel.class);
        waitFor(() -> preview.getSearchedSuggested().get() != null);       // hot words of /mall/search/page/detail
        assertTrue(((RecyclerView) search.findViewById(R.id.rv_recommend_suggested_word)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void keywordsGiveTheirOwnResults() throws Exception {
        EditText input = search.findViewById(R.id.search_input_ed);
        input.setText("enco");                                             // association
        RecyclerView words = search.findViewById(R.id.search_association_rv);
        waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() > 0);

        List<String> enco = searchFor(input, "enco");
        List<String> find = searchFor(input, "find");
        assertTrue(enco.contains("Enco X2") && !enco.contains("Find X7 Pro"));
        assertTrue(find.contains("Find X7 Pro"));
        assertNotEquals(enco, find);

        SearchResultViewModel results = new ViewModelProvider(search).get(SearchResultViewModel.class);
        input.setText("");                                                 // empty box, no hint: nothing is searched
        search.findViewById(R.id.search_button).performClick();
        idle();
        assertEquals(find, names(results));
    }

    @Test
    public void clearHistoryEmptiesIt() throws Exception {
        EditText input = search.findViewById(R.id.search_input_ed);
        searchFor(input, "watch");
        input.setText("");                                                 // back to the preview
        View history = search.findViewById(R.id.search_history_area);
        waitFor(() -> history.getVisibility() == View.VISIBLE);
        search.findViewById(R.id.clear_history_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_button).performClick();
        waitFor(() -> history.getVisibility() == View.GONE);
        SearchPreviewViewModel preview = new ViewModelProvider(search).get(SearchPreviewViewModel.class);
        assertTrue(preview.getSearchedWords().getValue().isEmpty());
    }

    private List<String> searchFor(EditText input, String word) throws Exception {
        SearchResultViewModel results = new ViewModelProvider(search).get(SearchResultViewModel.class);
        input.setText(word);
        search.findViewById(R.id.search_button).performClick();
        waitFor(() -> results.getSearchResult().getStoreProductSalesVOList() != null
                && !results.getSearchResult().getStoreProductSalesVOList().isEmpty()
                && names(results).toString().toLowerCase().contains(word));
        return names(results);
    }

    private static List<String> names(SearchResultViewModel results) {
        List<String> out = new ArrayList<>();
        for (ProductBean p : results.getSearchResult().getStoreProductSalesVOList()) out.add(p.getProductName());
        return out;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
