package com.heytap.store.product;

import static com.heytap.store.product.BrowseCategoriesTest.click;
import static com.heytap.store.product.BrowseCategoriesTest.online;
import static com.heytap.store.product.BrowseCategoriesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManagerGlobal;
import androidx.fragment.app.FragmentActivity;
import app.dispatch.DispatcherHolder;
import app.network.RetrofitManager;
import app.type.DefaultAppType;
import com.heytap.mall.start.Screens;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.helper.UriIntentHelper;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.store.product.views.activities.ProductListActivity;
import com.heytap.store.service.AppServiceImpl;
import com.heytap.store.util.UrlHelper;
import com.heytap.store.product.views.widgets.FindFilterView;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.api.StoreApiServer;

/**
 * The product list for a tag, as AppServiceImpl.startProductListActivity opens it (and a module's APP action
 * `.action.product` reaches it), sorted in its own SortFilterWindow, by price too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProductListTest {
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
    public void tagListSorts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DispatcherHolder.INSTANCE.setDispatcher(new DefaultAppType());     // as MallAppContext.onCreate does
        AppContextHolder.init(app);                                        // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(app);                    // as AppContext.onCreate does
        RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);    // as HttpApplicationInitializer does
        online(app);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AppServiceImpl().startProductListActivity(home, "sale");       // as the JS home's startProductListActivity does
        Intent started = shadowOf(home).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ProductListActivity> opening = Robolectric.buildActivity(ProductListActivity.class, started);
        ProductListActivity list = opening.create().get();                 // loading: its skeleton, nothing answered yet (create runs no posted task)
        assertNull("the skeleton keeps its own (white) ground, so its grey bars show",
                list.getWindow().getDecorView().findViewWithTag("layout/fragment_product_list_skeleton_0").getBackgroundTintList());
        opening.start().postCreate(null).resume().visible().topActivityResumed(true);   // the rest of setup()
        UrlHelper.Companion.getInstance().init();                          // as the Language initializer does
        Intent byAction = UriIntentHelper.INSTANCE.resolveAction(home,     // a home module's APP action: an implicit intent
                "store://action?uri=" + app.getPackageName() + ".action.product&data=sale");
        ResolveInfo target = app.getPackageManager().resolveActivity(byAction, 0);
        assertEquals(ProductListActivity.class.getName(), target == null ? null : target.activityInfo.name);
        waitFor(() -> shown(list).size() >= 2                              // the tag's products only, in file order, and the sort bar
                && Screens.dump(list.getWindow().getDecorView()).contains("#tv_sort \""));   // (its config comes by its own request)
        assertEquals(List.of("Reno 11", "A79 5G"), shown(list).subList(0, 2));
        waitFor(() -> Screens.dump(list.getWindow().getDecorView()).contains("\"On sale\""));   // the tag's name as the title
        assertTrue("prices shown", Screens.dump(list.getWindow().getDecorView()).contains("#tv_price \"449\""));   // Reno 11's
        waitFor(() -> shownImages(list.getWindow().getDecorView(), new ArrayList<>()).stream()   // the pictures, from the stand-in
                .filter(i -> i.getId() == R.id.iv_cover).allMatch(i -> i.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        android.widget.TextView origin = list.findViewById(com.heytap.mall.R.id.tv_origin_price);                // Reno 11's, struck through
        assertEquals("Original Price: 499", String.valueOf(origin.getContentDescription()));   // what a screen reader says
        // a row reused (a scroll, the next answer) for a product sent without a picture while its earlier product's
        // picture is still on its way, bound as CategoryProductAdapter.convert binds it, shows no picture
        com.heytap.store.product.databinding.CategoryProductItemBinding row = androidx.databinding.DataBindingUtil.findBinding(origin);
        row.tvTag.setText("Free 12-month extended warranty and screen care");   // a long tag from the server's data, beside "New"
        row.tvTag.setVisibility(android.view.View.VISIBLE);
        row.tvNewTag.setText("New");
        row.tvNewTag.setVisibility(android.view.View.VISIBLE);
        waitFor(() -> !row.getRoot().isLayoutRequested());
        assertTrue("\"New\" beside the long tag: " + row.tvNewTag.getWidth() + " px wide at " + row.tvNewTag.getLeft() + " of " + ((android.view.View) row.tvNewTag.getParent()).getWidth(),
                row.tvNewTag.getWidth() > 0 && row.tvNewTag.getRight() <= ((android.view.View) row.tvNewTag.getParent()).getWidth());
        com.heytap.store.product.viewmodels.category.ItemProductModel loading = new com.heytap.store.product.viewmodels.category.ItemProductModel(),
                bare = new com.heytap.store.product.viewmodels.category.ItemProductModel();
        loading.getCoverUrl().set(api.baseUrl() + "img/on-its-way.png");
        row.setData(loading);
        row.executePendingBindings();
        row.setData(bare);
        row.executePendingBindings();
        for (int i = 0; i < 60 && !(row.ivCover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue("a product without a picture shows its placeholder, not the picture of the row's earlier product",
                !(row.ivCover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));

        FindFilterView filter = list.findViewById(R.id.find_filter_view);
        View sort = filter.findViewById(com.heytap.mall.R.id.tv_sort);                     // the sort button, tapped where it is drawn, opens SortFilterWindow
        Screens.tap(sort);
        waitFor(() -> sortWindow() != null && Screens.dump(sortWindow()).contains("\"Recommended\""));
        List<android.widget.ImageView> checks = shownImages(sortWindow(), new ArrayList<>());  // the picked option's check mark
        assertTrue("a check mark shows, with an image", !checks.isEmpty() && checks.stream().allMatch(c -> c.getDrawable() != null));
        click(sortWindow(), "Newest");
        waitFor(() -> shown(list).get(0).equals("Enco X2"));               // the one new product first

        android.widget.ImageView priceIcon = filter.findViewById(com.heytap.mall.R.id.iv_price_filter);
        int unordered = iconColor(priceIcon);                              // no price order yet
        Screens.tap(filter.findViewById(com.heytap.mall.R.id.ll_price));   // a price order: low to high first
        waitFor(() -> Screens.dump(list.getWindow().getDecorView()).contains("\"Price: low to high\""));
        assertTrue("the price icon tells low-to-high from no price order", iconColor(priceIcon) != unordered);
        assertTrue("the price button looks chosen, the sort button no longer", ((android.widget.TextView) filter.findViewById(com.heytap.mall.R.id.tv_price)).getCurrentTextColor()
                != ((android.widget.TextView) filter.findViewById(com.heytap.mall.R.id.tv_sort)).getCurrentTextColor());

        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);   // a slow phone: the inflater thread still busy
        new tech.okcredit.layout_inflator.OkLayoutInflater(app).inflate(android.R.layout.simple_list_item_1, new android.widget.FrameLayout(app) {
            @Override
            public LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
                try { busy.await(); } catch (InterruptedException e) { }
                return super.generateLayoutParams(attrs);
            }
        }, view -> kotlin.Unit.INSTANCE);
        org.robolectric.android.controller.ActivityController<ProductListActivity> again = Robolectric.buildActivity(ProductListActivity.class, started).setup();
        waitFor(() -> inflating(again.get().getWindow().getDecorView()));  // opened again: its rows laid out, their layouts to come
        again.get().onBackPressed();                                       // and left with Back then
        again.pause().stop().destroy();
        busy.countDown();
        RuntimeException late = null;
        for (int i = 0; i < 40 && late == null; i++) {
            Thread.sleep(50);
            try { shadowOf(android.os.Looper.getMainLooper()).idle(); } catch (RuntimeException e) { late = e; }
        }
        assertNull("the list left while its rows were inflating binds none of them on its destroyed screen", late);
    }

    @Test
    @Config(fontScale = 2.0f)                                                       // the system font at its largest
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void sortBarReadsAtTheLargestFont() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());        // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(RuntimeEnvironment.getApplication());   // as AppContext.onCreate does
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindFilterView filter = new FindFilterView(list);                  // the list's sort bar, with the labels tagListSorts shows
        list.setContentView(filter);
        filter.isSortVisible().set(true);                                  // as ProductListActivity sets them from its config
        filter.getSort().set("Recommended");
        filter.isPriceSortVisible().set(true);
        filter.getPriceFilter().set("Price: low to high");
        android.widget.TextView sort = filter.findViewById(com.heytap.mall.R.id.tv_sort), price = filter.findViewById(com.heytap.mall.R.id.tv_price);
        waitFor(() -> sort.length() > 0 && price.length() > 0 && sort.getLayout() != null && price.getLayout() != null && !filter.isLayoutRequested());
        assertTrue("the sort and price labels whole on their lines, not cut at 48dp: " + sort.getLayout().getHeight() + " px in " + sort.getHeight()
                + ", " + price.getLayout().getHeight() + " px in " + price.getHeight(),
                sort.getLayout().getHeight() <= sort.getHeight() && price.getLayout().getHeight() <= price.getHeight());
    }

    /** A row laid out whose own layout is still being inflated off the main thread (AsyncContainer's placeholder). */
    private static boolean inflating(View v) {
        if (v instanceof com.heytap.store.base.core.async.AsyncContainer && ((com.heytap.store.base.core.async.AsyncContainer) v).getInflatedView() == null) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (inflating(((android.view.ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static int iconColor(android.widget.ImageView icon) {
        return ((android.graphics.drawable.GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
    }

    private static List<android.widget.ImageView> shownImages(View v, List<android.widget.ImageView> out) {
        if (v instanceof android.widget.ImageView && v.isShown()) out.add((android.widget.ImageView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) shownImages(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static View sortWindow() {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) if (name.startsWith("PopupWindow:")) return wm.getRootView(name);
        return null;
    }

    /** The product names that the list shows (on screen), top to bottom. */
    private static List<String> shown(ProductListActivity list) {
        String dump = Screens.dump(list.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        for (String line : dump.split("\n")) {
            for (String name : new String[] {"Find X7 Pro", "Find N3 Flip", "Watch X", "Reno 11", "A79 5G", "Enco X2",
                    "Enco Air3", "Band 2", "Pad Air Case"}) {
                if (line.contains("\"" + name + "\"")) out.add(name);
            }
        }
        return out;
    }
}
