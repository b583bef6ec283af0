package com.heytap.store.product;

import static com.heytap.store.product.BrowseCategoriesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.network.RetrofitManager;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.businessbase.StoreSdk;
import com.heytap.store.product.viewmodels.search.SearchPreviewViewModel;
import com.heytap.store.product.views.activities.SearchActivity;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;

/**
 * The search screen asks the store API for its recently seen products off the main thread (on a device the
 * main thread may not use the network: the call would fail and the row stay empty).
 */
@RunWith(StartProgram.SystemRunner.class)
public class SearchRecentSeenThreadTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void recentlySeenAskedOffTheMainThread() throws Exception {
        BrowseCategoriesTest.online(RuntimeEnvironment.getApplication());
        List<String> onMain = new CopyOnWriteArrayList<>();
        Field client = RetrofitManager.class.getDeclaredField("okHttpClient");      // the store API's client, noting each call's thread
        client.setAccessible(true);
        client.set(RetrofitManager.INSTANCE, ((OkHttpClient) client.get(RetrofitManager.INSTANCE)).newBuilder().addInterceptor(chain -> {
            if (Looper.myLooper() == Looper.getMainLooper()) onMain.add(chain.request().url().encodedPath());
            return chain.proceed(chain.request());
        }).build());
        Field cache = RetrofitManager.class.getDeclaredField("retrofitCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(RetrofitManager.INSTANCE)).clear();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StoreSdk.INSTANCE.appServiceProvider().startSearchActivity(home, "");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SearchPreviewViewModel preview = new ViewModelProvider(search).get(SearchPreviewViewModel.class);
        waitFor(() -> preview.getRecentSeen().getValue() != null);
        assertEquals("store API calls made on the main thread", Collections.emptyList(), onMain);
    }
}
