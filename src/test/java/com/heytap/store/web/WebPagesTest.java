package com.heytap.store.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.businessbase.bean.ActionResponse;
import com.heytap.store.businessbase.services.AppService;
import com.heytap.store.util.RegionHelper;
import com.heytap.store.view.EasyGoWebBrowserActivity;
import locator.ServiceLocator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;

/** Product detail (IWebViewService), a page opened by a `.action.web` action, the brand site. */
@RunWith(StartProgram.SystemRunner.class)
@org.robolectric.annotation.Config(shadows = com.heytap.mall.start.Screens.VisibleFrame.class)   // the visible frame less the keyboard
public class WebPagesTest {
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
    public void pagesLoadTheirUrls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebStart.chooseCountry("MY");
        String store = RegionHelper.getInstance().getStoreDomain();

        String product = store + "my/product/find-x8.P.P1100121";          // 21: a product card (AppService -> IWebViewService)
        ServiceLocator.instance.<AppService>getService(AppService.class).jumpToProductDetailPage(app, product);
        FragmentActivity page = (FragmentActivity) WebStart.start(shadowOf(app).getNextStartedActivity());
        assertEquals(product + "?from=storeapp", WebStart.loaded(page));
        android.webkit.WebView web = WebStart.webOf(page);                // a page further on: the title bar's back arrow goes back a page
        shadowOf(web).pushEntryToHistory(product);
        shadowOf(web).pushEntryToHistory(store + "my/product/find-x8.P.P1100121/specs");
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.heytap.store.impl.BaseWebViewFragment) {
                android.widget.ImageView arrow = ((com.heytap.store.impl.BaseWebViewFragment) f).getBinding().backIcon;
                assertTrue("the back arrow is drawn", arrow.getDrawable() != null && arrow.getWidth() > 0);
                com.heytap.mall.start.Screens.tap(arrow);                  // tapped where it is drawn
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();  // the page fails to load: its error page
        client.onPageStarted(web, product, null);
        client.onReceivedError(web, -2, "net::ERR_INTERNET_DISCONNECTED", product);
        java.util.ArrayList<android.view.View> refresh = new java.util.ArrayList<>();
        WebStart.waitFor(() -> { refresh.clear(); ((android.view.View) web.getParent()).findViewsWithText(refresh, "Refresh", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !refresh.isEmpty() && refresh.get(0).getWidth() > 0; });
        for (android.view.View r : refresh) {                               // each Refresh it shows, tapped where it is drawn, reloads the page
            int reloads = shadowOf(web).getReloadInvocations();
            com.heytap.mall.start.Screens.tap(r);
            WebStart.waitFor(() -> shadowOf(web).getReloadInvocations() == reloads + 1);   // not a Refresh that does nothing
        }
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();           // a pull to refresh loads the page once, not twice
        java.util.List<String> starts = new java.util.ArrayList<>();        // (its loadUrl, then the tracker's loadUrl2 hook)
        web.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap icon) {
                starts.add(url);
            }
        });
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.heytap.store.impl.BaseWebViewFragment) {
                com.heytap.store.impl.BaseWebViewFragment webPage = (com.heytap.store.impl.BaseWebViewFragment) f;
                webPage.onRefresh(webPage.getBinding().refreshLayout);
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList(product + "?from=storeapp"), starts);
        web.setWebViewClient(client);

        int height = page.getWindow().getDecorView().getHeight();           // the keyboard over the lower half: the page fills the room above it
        com.heytap.mall.start.Screens.keyboardUp(page, height / 2);
        android.view.View shown = (android.view.View) web.getParent();
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        assertEquals("the page's bottom with the keyboard up", height - height / 2, at[1] + shown.getHeight());

        String offer = store + "my/store/event/trade-in?ref=home";         // 45: a home action of type APP, .action.web
        ActionResponse action = new ActionResponse();
        action.setType("APP");
        action.setAppUri("store://action?uri=" + app.getPackageName() + ".action.web&data=" + Uri.encode(offer));
        ActionResponse.Companion.createActionCallback(action, page, false).invoke();
        Intent open = shadowOf(app).getNextStartedActivity();
        open.setComponent(app.getPackageManager().resolveActivity(open, 0).getComponentInfo().getComponentName());
        assertEquals(offer + "&from=storeapp", WebStart.loaded((FragmentActivity) WebStart.start(open)));
        assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).containsAll(java.util.Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)));   // what a page's geolocation asks: declared, or refused unasked

        FragmentActivity brand = Robolectric.buildActivity(EasyGoWebBrowserActivity.class).setup().get();   // 44
        assertEquals(store + "my/?from=storeapp", WebStart.loaded(brand));
        com.heytap.store.impl.BaseWebViewFragment site = (com.heytap.store.impl.BaseWebViewFragment) brand.getSupportFragmentManager().getFragments().get(0);
        assertEquals("the brand site shows no title bar (hideTitleBar)", android.view.View.GONE, site.getBinding().toolbarLayout.getVisibility());
    }
}
