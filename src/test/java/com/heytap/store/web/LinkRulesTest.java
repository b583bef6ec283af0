package com.heytap.store.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import app.network.RetrofitManager;
import com.heytap.store.businessbase.HomeTab;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.store.util.UrlHelper;
import com.heytap.store.view.CartActivity;
import com.heytap.store.view.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules UrlHelper applies to links (as StartActivity and the web pages hand them on): which addresses the
 * white list lets into the store's web view, the "from=storeapp" mark added to a page's address, and where a link in
 * the store's scheme leads (a main-screen tab, the cart, or nothing for an action the app does not know).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LinkRulesTest {
    private final UrlHelper urls = UrlHelper.Companion.getInstance();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);                                         // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(app);                     // as AppContext.onCreate does
        RetrofitManager.INSTANCE.initialize("http://127.0.0.1:9/", null, null);   // no server: the list's refresh fails
        urls.init();                                                        // as the Language initializer does
    }

    @Test
    public void whiteListTakesItsDomainsOverHttpOnly() {
        assertTrue(urls.isWhiteListUrl("https://www.brand.example/in/"));
        assertTrue(urls.isWhiteListUrl("https://m.shortlink.example/a"));
        assertTrue(urls.isWhiteListUrl("http://tutorial.example/guide"));
        assertFalse("not http(s)", urls.isWhiteListUrl("ftp://m.brand.example/a"));
        assertFalse("the domain inside another host", urls.isWhiteListUrl("https://m.brand.example.other.test/a"));
        assertFalse(urls.isWhiteListUrl(null));
    }

    @Test
    public void fromStoreAppIsAddedOnce() {
        assertEquals("https://m.brand.example/cart?from=storeapp", urls.appendFromStoreApp("https://m.brand.example/cart"));
        assertEquals("https://m.brand.example/cart?a=1&from=storeapp", urls.appendFromStoreApp("https://m.brand.example/cart?a=1"));
        assertEquals("https://m.brand.example/cart?from=storeapp", urls.appendFromStoreApp("https://m.brand.example/cart?from=storeapp"));
        assertEquals(" ", urls.appendFromStoreApp(" "));
    }

    @Test
    public void schemeLinkLeadsToItsTabOrToNothing() {
        assertEquals(HomeTab.ME.getIndex(), mainTabOf("action.main.me"));
        assertEquals(HomeTab.DISCOVERY.getIndex(), mainTabOf("action.main.support"));
        assertEquals(HomeTab.CATEGORY.getIndex(), mainTabOf("action.main.category"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        urls.handleSchemeUrl(from, Uri.parse("store://action?uri=" + app.getPackageName() + ".action.main.cart"));
        assertEquals(CartActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertEquals("under the cart", MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());

        urls.handleSchemeUrl(from, Uri.parse("store://action?uri=" + app.getPackageName() + ".action.unknown"));
        assertNull("an action the app does not know opens nothing", shadowOf(from).getNextStartedActivity());
        urls.handleSchemeUrl(from, Uri.parse("store://action?data=phones"));
        assertNull("a link without an action opens nothing", shadowOf(from).getNextStartedActivity());
    }

    /** The main-screen tab a store-scheme link to that action opens. */
    private int mainTabOf(String action) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        urls.handleSchemeUrl(from, Uri.parse("store://action?uri=" + app.getPackageName() + "." + action));
        Intent main = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main.getIntExtra("tabIndex", -1);
    }
}
