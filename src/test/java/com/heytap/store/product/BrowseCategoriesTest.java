package com.heytap.store.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch.DispatcherHolder;
import app.network.RetrofitManager;
import app.type.DefaultAppType;
import com.heytap.mall.start.Screens;
import com.heytap.store.businessbase.helper.ConfigCache;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.context.initializer.ResourcesInitializer;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.store.product.viewmodels.category.ItemProductModel;
import com.heytap.store.product.views.adapters.CategoryProductAdapter;
import com.heytap.store.product.views.fragments.category.CategoryAllProductFragment;
import com.heytap.store.product.views.fragments.category.CategoryFragments;
import com.heytap.store.view.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.api.StoreApiServer;

/** The category tab (CategoryFragments) with its ALL and SERIES pages, and the ALL page's filter window. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BrowseCategoriesTest {
    private static StoreApiServer api;
    private FragmentActivity main;
    private CategoryFragments tab;

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Before
    public void openTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DispatcherHolder.INSTANCE.setDispatcher(new DefaultAppType());     // as MallAppContext.onCreate does
        AppContextHolder.init(app);                                        // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(app);                    // as AppContext.onCreate does
        new ResourcesInitializer().initialize(app);                        // as AppContext.onCreate does (the image loader)
        RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);    // as HttpApplicationInitializer does
        online(app);
        main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new CategoryFragments();                                     // MainActivity's tab 1
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        new MainActivity.CategoryDataListener(tab).onCompleted();          // MainActivity's category preload is done
        waitFor(() -> shows("Find X7 Pro"));                               // Phones (ALL) is selected first
    }

    /** The lists inflate their rows off the main thread: the last rows land before the next test's set-up. */
    @After
    public void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 25; ) {
            Thread.sleep(20);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A SERIES page shows each series under its banner (its title on its picture); the title bar's titles stand apart, the chosen one marked. */
    @Test
    public void seriesPageShowsItsCategory() throws Exception {
        // the tab's "Picked for you" reads on its bar
        TextView picked = (TextView) com.heytap.store.home.HomeBandTest.view(tab.getView(), v -> v instanceof TextView && "Picked for you".contentEquals(((TextView) v).getText()));
        View bar = tab.getView().findViewById(com.heytap.mall.R.id.category_fragment_appbar);   // the recommendations' bar (an AppBarLayout: the theme's primary colour unless given one)
        int behind = ((com.google.android.material.shape.MaterialShapeDrawable) bar.getBackground()).getFillColor().getDefaultColor();
        double contrast = androidx.core.graphics.ColorUtils.calculateContrast(picked.getCurrentTextColor(), behind);
        assertTrue("the title's contrast on its bar: " + contrast, contrast >= 3);
        // the next answer rebinding the recommendation cards (CategoryFragments' setDatas), its first banner sent
        // without a picture: that card shows no picture of the banner it showed before
        androidx.recyclerview.widget.RecyclerView cards = tab.getView().findViewById(com.heytap.mall.R.id.rv_recommend_banner);
        waitFor(() -> cards.getChildCount() > 0 && ((android.widget.ImageView) cards.getChildAt(0).findViewById(com.heytap.mall.R.id.iv_category_recommend_bg))
                .getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        com.heytap.store.product.views.adapters.CategoryRecommendBannerAdapter banners = (com.heytap.store.product.views.adapters.CategoryRecommendBannerAdapter) cards.getAdapter();
        java.util.List<com.heytap.store.product.http.response.category.CategoryBannerListResponse> answer = new ArrayList<>(banners.getData());
        answer.set(0, new com.heytap.store.product.http.response.category.CategoryBannerListResponse("Members' week", "", null, null));
        banners.setDatas(answer);
        waitFor(() -> shows("Members' week"));
        View textOnly = com.heytap.store.home.HomeBandTest.view(cards, v -> v instanceof TextView && "Members' week".contentEquals(((TextView) v).getText()));
        while (textOnly.getParent() != cards) textOnly = (View) textOnly.getParent();
        assertFalse("a banner without a picture keeps no earlier banner's picture", ((android.widget.ImageView) textOnly
                .findViewById(com.heytap.mall.R.id.iv_category_recommend_bg)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        click(tab.getView().findViewById(com.heytap.mall.R.id.recyclerView_category_title), "Wearables");   // the title bar's Wearables (SERIES), tapped
        waitFor(() -> shows("Watch X") && shows("Bands"));
        View series = main.findViewById(com.heytap.mall.R.id.fl_main);            // the first series' banner: its title on its picture
        android.widget.ImageView banner = series.findViewById(com.heytap.mall.R.id.iv_series_bg);
        waitFor(() -> banner.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        View title = com.heytap.store.home.HomeBandTest.view(series, v -> v instanceof TextView && "Watches".contentEquals(((TextView) v).getText()));
        android.graphics.Rect picture = new android.graphics.Rect(), text = new android.graphics.Rect();
        assertTrue("the series' title", title != null && banner.getGlobalVisibleRect(picture) && title.getGlobalVisibleRect(text));
        assertTrue(text + " on " + picture, picture.contains(text));
        android.graphics.RectF drawn = new android.graphics.RectF(banner.getDrawable().getBounds());
        banner.getImageMatrix().mapRect(drawn);                            // where the banner draws its picture, under the white title
        assertTrue("the series' picture fills its banner, not shown whole in bands with the title beside it: " + drawn,
                drawn.left <= 0 && drawn.top <= 0 && drawn.right >= banner.getWidth() && drawn.bottom >= banner.getHeight());
        View root = main.getWindow().getDecorView();                       // the tab draws: each title's shadow card draws around its child
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        assertTrue("the title bar shows its titles side by side",
                ((android.view.ViewGroup) tab.getView().findViewById(com.heytap.mall.R.id.recyclerView_category_title)).getChildCount() > 1);
        ViewGroup titles = tab.getView().findViewById(com.heytap.mall.R.id.recyclerView_category_title);   // their texts stand apart
        TextView first = titles.getChildAt(0).findViewById(com.heytap.mall.R.id.cb_category_title), next = titles.getChildAt(1).findViewById(com.heytap.mall.R.id.cb_category_title);
        int[] a = new int[2], b = new int[2];
        first.getLocationInWindow(a);
        next.getLocationInWindow(b);
        float gap = b[0] + next.getTotalPaddingLeft() + next.getLayout().getLineLeft(0) - (a[0] + first.getTotalPaddingLeft() + first.getLayout().getLineRight(0));
        assertTrue(first.getText() + " ends " + gap + "px before " + next.getText(), gap >= 8 * main.getResources().getDisplayMetrics().density);
        assertNotEquals("the chosen category's title looks chosen", look(first), look(com.heytap.store.home.HomeBandTest.view(titles,
                v -> v instanceof TextView && "Wearables".contentEquals(((TextView) v).getText()))));
    }

    /** A SERIES page's product card shows its picture (its colour's image), its name in the product card's colour (not white on the card, readable on it), its "New" beside a long tag (the tag took the row) and its colour circles side by side, the picked one marked. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void seriesCardShowsItsPictureAndName() throws Exception {
        click(tab.getView().findViewById(com.heytap.mall.R.id.recyclerView_category_title), "Wearables");   // the title bar's Wearables (SERIES), tapped
        waitFor(() -> card("Watch X") != null);
        TextView name = card("Watch X").findViewById(com.heytap.mall.R.id.tv_name);
        assertEquals(main.getColor(com.heytap.mall.R.color.color_store_product_name), name.getCurrentTextColor());
        int behind = ((androidx.cardview.widget.CardView) card("Watch X")).getCardBackgroundColor().getDefaultColor();
        assertTrue("the name readable on its card", androidx.core.graphics.ColorUtils.calculateContrast(name.getCurrentTextColor(), behind) >= 4.5);
        TextView tag = card("Watch X").findViewById(com.heytap.mall.R.id.tv_tag), newTag = card("Watch X").findViewById(com.heytap.mall.R.id.tv_new_tag);
        assertFalse("the tag row reads \"" + tag.getText() + " " + newTag.getText() + "\"", tag.isShown() && newTag.isShown() && tag.getText().toString().contentEquals(newTag.getText()));
        tag.setText("Free 12-month extended warranty and screen care");   // a long tag from the server's data
        tag.setVisibility(View.VISIBLE);
        waitFor(() -> !card("Watch X").isLayoutRequested());
        assertTrue("\"New\" beside the long tag: " + newTag.getWidth() + " px wide at " + newTag.getLeft() + " of " + ((View) newTag.getParent()).getWidth(), newTag.getWidth() > 0 && newTag.getRight() <= ((View) newTag.getParent()).getWidth());
        waitFor(() -> ((android.widget.ImageView) card("Watch X").findViewById(com.heytap.mall.R.id.iv_cover)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
        RecyclerView circles = card("Watch X").findViewById(com.heytap.mall.R.id.rcy_circle);
        waitFor(() -> circles.getChildCount() > 0 && circles.getChildAt(0).getWidth() > 0);
        assertTrue(circles.getChildAt(0).getWidth() + " of " + circles.getWidth(), circles.getChildAt(0).getWidth() < circles.getWidth() / 2);   // its colour circles side by side
        assertTrue("the picked colour's circle is marked", circles.getChildAt(0).isSelected() && look(circles.getChildAt(0)) != 0);
    }

    /** A SERIES card's Learn more and Buy lie on their own shapes in the card's button colours (the adapter recolours a GradientDrawable only; the white "Buy" lay on nothing), "Buy" on one line beside Learn more on a phone (it wrapped a letter a line), also with the font set larger (Learn more, wrap_content first in the row, took the room; on two lines it was lined up by its first line with Buy's and cut). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    @Config(qualifiers = "w360dp-h780dp-xxhdpi", fontScale = 1.3f)         // a common phone, its font set larger
    public void seriesCardButtonsLieOnTheirShapes() throws Exception {
        tab.seletedPage(2);                                                // the title bar's Wearables (SERIES)
        waitFor(() -> card("Watch X") != null && card("Watch X").findViewById(com.heytap.mall.R.id.tv_buy).isShown());
        View more = card("Watch X").findViewById(com.heytap.mall.R.id.tv_learn_more);
        View buy = card("Watch X").findViewById(com.heytap.mall.R.id.tv_buy);
        assertTrue(more.getBackground() instanceof android.graphics.drawable.GradientDrawable && buy.getBackground() instanceof android.graphics.drawable.GradientDrawable);
        assertEquals(android.graphics.Color.BLACK, ((android.graphics.drawable.GradientDrawable) buy.getBackground()).getColor().getDefaultColor());
        waitFor(() -> ((TextView) buy).getLayout() != null);
        assertEquals("\"" + ((TextView) buy).getText() + "\" on one line", 1, ((TextView) buy).getLineCount());
        assertTrue("Learn more (two lines) inside its row, not pushed down by Buy's baseline and cut: " + more.getTop() + ".." + more.getBottom() + " of "
                + ((View) more.getParent()).getHeight(), more.getTop() >= 0 && more.getBottom() <= ((View) more.getParent()).getHeight());
    }

    /** With the system font at its largest, a recommendation card's title and description stay whole on its picture (a 120dp card cut the description's last line). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    @Config(fontScale = 2.0f)
    public void recommendationCardKeepsItsWordsAtTheLargestFont() throws Exception {
        RecyclerView cards = tab.getView().findViewById(com.heytap.mall.R.id.rv_recommend_banner);
        waitFor(() -> cards.getChildCount() > 0 && ((TextView) cards.getChildAt(0).findViewById(com.heytap.mall.R.id.tv_category_recommend_subtitle)).getLayout() != null
                && !cards.isLayoutRequested());
        TextView about = cards.getChildAt(0).findViewById(com.heytap.mall.R.id.tv_category_recommend_subtitle);
        assertTrue("\"" + about.getText() + "\" whole on the card: " + about.getLayout().getHeight() + " px in " + about.getHeight(),
                about.getLayout().getHeight() <= about.getHeight());
    }

    /** The shown product card whose name is the text, or null. */
    private View card(String text) {
        ArrayList<View> names = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(names, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : names) {
            if (v.getId() != com.heytap.mall.R.id.tv_name || !v.isShown()) continue;
            while (!(v instanceof androidx.cardview.widget.CardView) && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        return null;
    }

    @Test
    public void filterKeepsTheChosenSeries() throws Exception {
        View filter = tab.getView().findViewById(com.heytap.mall.R.id.filter);             // the filter button, tapped where it is drawn
        com.heytap.mall.start.Screens.tap(filter);
        waitFor(() -> popup() != null);
        assertTrue("the window's close shows an image", ((android.widget.ImageView) popup().findViewById(com.heytap.mall.R.id.close)).getDrawable() != null);
        assertTrue("the window's options lie on its own background (the window is see-through)",
                ((View) popup().findViewById(com.heytap.mall.R.id.title).getParent()).getBackground() != null);
        click(popup(), "Reno");
        com.heytap.mall.start.Screens.tap(popup().findViewById(com.heytap.mall.R.id.tv_confirm));   // Confirm, tapped where it is drawn (not close)
        waitFor(() -> shows("Reno 11") && !shows("Find X7 Pro"));
        com.heytap.mall.start.Screens.tap(filter);                                         // again: the A and Find series chosen too
        waitFor(() -> popup() != null);
        click(popup(), "A series");
        click(popup(), "Find");
        com.heytap.mall.start.Screens.tap(popup().findViewById(com.heytap.mall.R.id.tv_confirm));
        waitFor(() -> names().containsAll(java.util.Arrays.asList("A79 5G", "Find N3 Flip")));   // each phone kept under its own series (seriesName)
        List<String> groups = new ArrayList<>();                                           // the second Confirm sends each group once
        for (com.heytap.store.product.http.request.ProductFilterRequest r : phones().getFilterRequests()) groups.add(r.getGroupType());
        assertEquals("the groups sent: " + groups, new HashSet<>(groups).size(), groups.size());
    }

    /** A tapped filter tag looks chosen: its background is not the one of the tags left alone. */
    @Test
    public void chosenFilterTagLooksChosen() throws Exception {
        com.heytap.mall.start.Screens.tap(tab.getView().findViewById(com.heytap.mall.R.id.filter));
        waitFor(() -> popup() != null);
        click(popup(), "Reno");
        shadowOf(Looper.getMainLooper()).idle();
        View chosen = com.heytap.usercenter.AccountTabTest.view(popup(), "Reno");
        ViewGroup tags = (ViewGroup) chosen.getParent();
        View other = tags.getChildAt(tags.getChildAt(0) == chosen ? 1 : 0);
        assertTrue(chosen.isSelected() && !other.isSelected());
        assertNotEquals("a chosen tag looks like the others", look(other), look(chosen));
    }

    /** The colour a view's background shows in its current state (0: none). */
    private static int look(View v) {
        android.graphics.drawable.Drawable bg = v.getBackground() == null ? null : v.getBackground().getCurrent();
        return bg instanceof android.graphics.drawable.GradientDrawable
                ? ((android.graphics.drawable.GradientDrawable) bg).getColor().getDefaultColor() : 0;
    }

    /** A sort's check mark, tapped where it is drawn, chooses that sort as its row does; Confirm lists by it. */
    @Test
    public void sortMarkChoosesTheSort() throws Exception {
        com.heytap.mall.start.Screens.tap(tab.getView().findViewById(com.heytap.mall.R.id.filter));
        waitFor(() -> popup() != null);
        View row = com.heytap.usercenter.AccountTabTest.view(popup(), "Price: low to high");
        com.heytap.mall.start.Screens.tap(row.findViewById(com.heytap.mall.R.id.checkBox));
        com.heytap.mall.start.Screens.tap(popup().findViewById(com.heytap.mall.R.id.tv_confirm));
        waitFor(() -> {
            List<java.math.BigDecimal> prices = new ArrayList<>();
            for (ItemProductModel m : adapter().getData()) prices.add(m.getPrice());
            List<java.math.BigDecimal> sorted = new ArrayList<>(prices);
            sorted.sort(null);
            return prices.size() > 1 && !prices.contains(null) && prices.equals(sorted);
        });
    }

    /** An ALL page's card with no background picture (bgUrl) shows no background layer: CategoryProductAdapter shows iv_bg only for one (its grey placeholder lay over the whole card). */
    @Test
    public void cardWithoutBackgroundPictureShowsNoBackgroundLayer() {
        assertFalse(card("Find X7 Pro").findViewById(com.heytap.mall.R.id.iv_bg).isShown());
    }

    /** A finger drawing the ALL page's list up folds the recommendations' bar (category_fragment_appbar, whose offsets CategoryFragments reports) away, the titles above the list. */
    @Test
    public void listDrawnUpFoldsTheRecommendationsBar() throws Exception {
        View bar = tab.getView().findViewById(com.heytap.mall.R.id.category_fragment_appbar);
        com.heytap.mall.start.Screens.drawUp(phones().getView().findViewById(com.heytap.mall.R.id.recycler_view), bar.getHeight());
        waitFor(() -> bar.getBottom() <= 0);                               // the bar scrolled off, the titles on top
        android.widget.ImageView shade = phones().getView().findViewById(com.heytap.mall.R.id.iv_shadow_shade);   // and the page's shade under them (COLLAPSED)
        waitFor(() -> shade.isShown() && shade.getHeight() > 0 && shade.getDrawable() != null);
    }

    /** The page size the config gives (pageSizeConfig.categoryPageSize), the next page pulled up below the first, a refresh back to the first. */
    @Test
    public void nextPageFollowsTheFirstAndRefreshRestarts() throws Exception {
        ConfigCache.INSTANCE.setConfigs(new HashMap<>(Map.of("pageSizeConfig", "{\"ap\":{\"categoryPageSize\":6,\"storePageSize\":10}}")));   // as the fetched config
        View pull = tab.getView().findViewById(com.heytap.mall.R.id.sw_layout);
        tab.onRefresh((RefreshLayout) pull);                                                // pull to refresh: the pages anew
        waitFor(() -> phones() != null && names().size() == 6);                             // 6 a page, not the default 10
        List<String> first = names();
        SmartRefreshLayout more = phones().getView().findViewById(com.heytap.mall.R.id.load_more_layout);   // pulled up at the end:
        assertTrue("the list lets a finger pull it up", (Boolean) field(more, "mEnableLoadMore"));           // the layout hands the
        ((OnLoadMoreListener) field(more, "mLoadMoreListener")).onLoadMore(more);                             // pull to its listener
        waitFor(() -> names().size() == 12 && adapter().hasFooterLayout());                 // page 2 below page 1, then "no more"
        assertEquals(first, names().subList(0, 6));
        assertEquals(12, new HashSet<>(names()).size());
        tab.onRefresh((RefreshLayout) pull);
        waitFor(() -> names().size() == 6 && !adapter().hasFooterLayout());                 // the first page again, the old rows gone
    }

    /** Offline: the tab shows its network error page (FragmentStatusView) with its picture; its Refresh, once online, loads the tab. */
    @Test
    public void offlineTabShowsErrorPageThatRetries() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());   // no internet
        CategoryFragments offline = new CategoryFragments();
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, offline).commitNow();
        new MainActivity.CategoryDataListener(offline).onCompleted();
        waitFor(() -> offline.getView().findViewById(com.heytap.mall.R.id.tv_refresh) != null
                && offline.getView().findViewById(com.heytap.mall.R.id.tv_refresh).getWidth() > 0);
        assertTrue("the error page's picture", ((android.widget.ImageView) offline.getView().findViewById(com.heytap.mall.R.id.iv_img)).getDrawable() != null);
        online(RuntimeEnvironment.getApplication());
        Screens.tap(offline.getView().findViewById(com.heytap.mall.R.id.tv_refresh));
        waitFor(() -> !offline.getView().findViewById(com.heytap.mall.R.id.fragment_status_view).isShown());
    }

    /** A field of the refresh layout, as its touch handling reads it. */
    private static Object field(SmartRefreshLayout layout, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(layout);
    }

    /** The shown ALL page of Phones. */
    private CategoryAllProductFragment phones() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryAllProductFragment && f.isResumed() && "phones".equals(((CategoryAllProductFragment) f).getCategoryCode())) {
                return (CategoryAllProductFragment) f;
            }
        }
        return null;
    }

    private CategoryProductAdapter adapter() {
        return (CategoryProductAdapter) ((RecyclerView) phones().getView().findViewById(com.heytap.mall.R.id.recycler_view)).getAdapter();
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (ItemProductModel m : adapter().getData()) out.add(m.getName().get());
        return out;
    }

    /** The device's network has internet (Robolectric's default network has no capabilities). */
    public static void online(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private boolean shows(String text) {
        return Screens.dump(main.getWindow().getDecorView()).contains("\"" + text + "\"");
    }

    /** The filter window's content, once it shows. */
    private static View popup() {
        return window(com.heytap.mall.R.id.tv_confirm);
    }

    /** The shown window (popup, dialog) holding a view of that id. */
    public static View window(int id) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root.findViewById(id) != null) return root;
        }
        return null;
    }

    /** Clicks the view showing that text (or its clickable parent). */
    static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {   // 30 s: a loaded machine answers late (SearchProductsTest timed out at 10 s)
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
