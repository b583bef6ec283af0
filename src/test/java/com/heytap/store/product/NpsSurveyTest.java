package com.heytap.store.product;

import static com.heytap.store.product.BrowseCategoriesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch.AppType;
import app.dispatch.DispatcherHolder;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.businessbase.StoreSdk;
import com.heytap.store.product.views.NpsWindowView;
import com.heytap.store.product.views.activities.SearchActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.heytap.store.home.HomeBandTest;
import com.heytap.store.home.HomeScriptTest;
import com.heytap.store.home.enums.ModuleType;
import com.heytap.store.home.view.fragment.HomeFragment;
import com.heytap.store.view.MainActivity;
import com.heytap.store.widget.WebViewDialog;
import com.heytap.usercenter.AccountTabTest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.ixlalor.store.react.base.AppNativeModule;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/** The NPS card at the foot of a category's product list opens the survey page in a WebViewDialog; the search results' and the native home's cards. */
@RunWith(StartProgram.SystemRunner.class)
public class NpsSurveyTest {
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
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void categoryCardOpensSurvey() throws Exception {
        DispatcherHolder.INSTANCE.setDispatcher(() -> AppType.INDIA);       // NPS opens only in the India store app type
        BrowseCategoriesTest.online(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = new java.io.File("target").getAbsolutePath();   // the system gives one
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> HomeScriptTest.scriptHome(main) != null && AccountTabTest.view(main.findViewById(com.heytap.store.R.id.tab_layout_main), "Category") != null);
        AccountTabTest.view(main.findViewById(com.heytap.store.R.id.tab_layout_main), "Category").performClick();   // tab 1
        new AppNativeModule(new ReactApplicationContext(main)).startPreLoadData();   // the script home asks for the preloads (categories)
        waitFor(() -> scrolledToEnd(main.getWindow().getDecorView()) && shownNps(main.getWindow().getDecorView()) != null);   // the ALL page's list footer
        NpsWindowView nps = shownNps(main.getWindow().getDecorView());
        ViewGroup card = nps.getBinding().clNpsPadding;                     // its white card drawn beneath its text, not over it
        assertTrue(card.indexOfChild(nps.getBinding().clNps) < card.indexOfChild(nps.getBinding().tvDesc));
        assertTrue("'Rate now' below the question", nps.getBinding().tvUri.getTop() >= nps.getBinding().tvDesc.getBottom());
        assertEquals("the close icon at the card's end, not over the question", card.getWidth() - card.getPaddingRight(), nps.getBinding().close.getRight());
        assertTrue("the close icon beside the question, not over its text: close " + nps.getBinding().close.getLeft() + ", question ends "
                + nps.getBinding().tvDesc.getRight(), nps.getBinding().tvDesc.getRight() <= nps.getBinding().close.getLeft());
        assertTrue("the card spans the question and 'Rate now'", nps.getBinding().clNps.getTop() <= nps.getBinding().tvDesc.getTop()
                && nps.getBinding().clNps.getBottom() >= nps.getBinding().tvUri.getBottom());
        card.getRootView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);   // a right-to-left locale's window (ViewRootImpl gives its root the configuration's direction)
        waitFor(() -> !card.isLayoutRequested());
        assertTrue("right to left, the question starts at the card's right and the close icon ends it at the left, not over the question: close "
                + nps.getBinding().close.getLeft() + ".." + nps.getBinding().close.getRight() + ", question " + nps.getBinding().tvDesc.getLeft() + ".." + nps.getBinding().tvDesc.getRight(),
                nps.getBinding().tvDesc.getRight() == card.getWidth() - card.getPaddingRight() && nps.getBinding().close.getRight() <= nps.getBinding().tvDesc.getLeft());
        nps.getBinding().clNpsPadding.performClick();                       // the card: "Rate now"
        Dialog survey = ShadowDialog.getLatestDialog();
        assertTrue(survey instanceof WebViewDialog && survey.isShowing());
        waitFor(() -> survey.getWindow().getDecorView().getWidth() > 0);
        assertEquals("the survey sheet is as wide as the screen, not its close icon's 40dp", main.getResources().getDisplayMetrics().widthPixels,
                survey.getWindow().getDecorView().getWidth());
        String page = shadowOf(((WebViewDialog) survey).getWebView()).getLastLoadedUrl();
        assertTrue(page, page.startsWith(StoreSdk.INSTANCE.appServiceProvider().getGeneral().getCategoryNpsUrl() + "?usr_campaign="));

        List<String> answers = new ArrayList<>();                          // the survey's photo field, with the storage
        WebView web = ((WebViewDialog) survey).getWebView();               // permissions not held (as on Android 13 and later)
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answers.add(Arrays.toString(uris)), new PhotoField());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the page gets the picked photo, once", List.of("[" + photo + "]"), answers);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answers.add(Arrays.toString(uris)), new PhotoField());
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());   // the picker gives no photo
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the page is answered with no file, not left waiting", List.of("[" + photo + "]", "null"), answers);

        WebViewDialog html = new WebViewDialog(main, "<p>How likely?</p>", "nps", WebViewDialog.ContentType.TYPE_HTML, null);
        html.show();                                                       // a survey given as its page, not its address
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rendered as HTML", "text/html; charset=utf-8", shadowOf(html.getWebView()).getLastLoadData().mimeType);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();   // the search results' card
        new AppNativeModule(new ReactApplicationContext(host)).startSearchActivity("");
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(com.heytap.mall.R.id.search_input_ed)).setText("find");
        search.findViewById(com.heytap.mall.R.id.search_button).performClick();
        waitFor(() -> scrolledToEnd(search.getWindow().getDecorView()) && shownNps(search.getWindow().getDecorView()) != null);
        assertEquals("the results' card is white (SearchResultAdapter calls its setBackgroundWhite)", Color.WHITE, fill(shownNps(search.getWindow().getDecorView())));

        HomeFragment home = new HomeFragment();                            // the native home's band, its survey module
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        waitFor(() -> !home.getBandFragments().isEmpty() && home.getBandFragments().get(0).getView() != null);
        RecyclerView band = home.getBandFragments().get(0).getView().findViewById(com.heytap.store.home.R.id.recycler_view);
        waitFor(() -> band.getAdapter() != null && band.getAdapter().getItemCount() > 1);
        int module = 0;
        while (band.getAdapter().getItemViewType(module) != ModuleType.NPS_MODULE.ordinal()) module++;
        int at = module;
        waitFor(() -> { band.scrollToPosition(at); return shownNps(host.getWindow().getDecorView()) != null; });
        assertEquals("the home's card in the grey its drawable's name gives (bg_home_f6f6f6_8)", 0xFFF6F6F6, fill(shownNps(host.getWindow().getDecorView())));
    }

    private static int fill(NpsWindowView nps) {
        return ((GradientDrawable) nps.getBinding().clNps.getBackground()).getColor().getDefaultColor();
    }

    /** An <input type="file" accept="image/*">'s chooser request. */
    private static class PhotoField extends WebChromeClient.FileChooserParams {
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return null; }
    }

    /** Scrolls each product list (and the search results) to its last item (the footer), as the user's finger does; always true. */
    private static boolean scrolledToEnd(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView && (root.getId() == com.heytap.mall.R.id.recycler_view || root.getId() == com.heytap.mall.R.id.search_result_rv)
                && ((androidx.recyclerview.widget.RecyclerView) root).getAdapter() != null) {
            ((androidx.recyclerview.widget.RecyclerView) root).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) root).getAdapter().getItemCount() - 1);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) scrolledToEnd(((ViewGroup) root).getChildAt(i));
        return true;
    }

    private static NpsWindowView shownNps(View root) {
        return (NpsWindowView) HomeBandTest.view(root, v -> v instanceof NpsWindowView && v.isShown());
    }
}
