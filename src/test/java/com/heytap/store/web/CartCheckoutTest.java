package com.heytap.store.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.service.IWebViewService;
import com.heytap.store.util.RegionHelper;
import com.heytap.store.view.CartActivity;
import locator.ServiceLocator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;

/** A product page's cart button (bridge toShopCart) opens the cart; its checkout loads in the cart's page. */
@RunWith(StartProgram.SystemRunner.class)
public class CartCheckoutTest {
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
    public void cartThenCheckout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebStart.chooseCountry("MY");
        String store = RegionHelper.getInstance().getStoreDomain();
        FragmentActivity product = (FragmentActivity) WebStart.start(ServiceLocator.instance
                .<IWebViewService>getService(IWebViewService.class).intentFor(app, store + "my/product/find-x8.P.P1100121"));

        Object storeJs = shadowOf(WebStart.webOf(product)).getJavascriptInterface("OppoStoreClientStoreJS");
        storeJs.getClass().getMethod("toShopCart").invoke(storeJs);            // 22: the page's cart button
        WebStart.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        FragmentActivity cart = (FragmentActivity) WebStart.start(shadowOf(app).getNextStartedActivity());
        assertTrue(cart instanceof CartActivity);
        assertEquals(store + "my/store/cart", WebStart.loaded(cart));     // the country record's cartUrl

        WebView web = WebStart.webOf(cart);                                 // 23: the cart's checkout button
        WebStart.waitFor(() -> ((android.view.View) web.getParent()).getHeight() > 0);   // the page has room on screen
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, store + "my/store/checkout/onepage"));
        assertNull(shadowOf(app).getNextStartedActivity());                // loads in the cart's own page
        assertTrue(CookieManager.getInstance().getCookie("127.0.0.1").contains("refererstore=my"));   // the store's session cookies
    }
}
