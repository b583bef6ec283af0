package com.heytap.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.databinding.DataBindingUtil;
import home.databinding.HomeFragmentBinding2;
import home.databinding.HomeStoreSurpriseProductBinding;
import home.databinding.LanternBinding;
import home.databinding.CouponListBinding;
import home.databinding.TitleBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.network.RetrofitManager;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.home.view.fragment.HomeBandFragment;
import com.heytap.store.home.view.fragment.HomeFragment;
import com.heytap.store.base.core.async.AsyncContainer;
import com.heytap.store.home.component.newbie.NewBieView;
import com.heytap.store.base.core.loader.PreloadDataManager;
import com.heytap.store.base.core.rxbus.RxBus;
import com.heytap.store.businessbase.viewmodel.RefreshLoadingVModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import io.reactivex.observers.TestObserver;
import com.heytap.store.platform.tools.AppContextHolder;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.heytap.mall.start.StartProgram;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;

/**
 * The native home (HomeFragment) makes a band per home category; its band fetches its modules from the API
 * (stand-in) and lists them (the newbie module among them; its first bind's preload fills the category tab); a lantern opens
 * its page (ActionResponse -> AppServiceImpl -> the web page), a category's lantern its products' list (ProductListActivity);
 * an operate row whose action carries a reservation opens the notify-me dialog.
 */
@RunWith(StartProgram.SystemRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h800dp")   // the coupon band in view under the home's bars
public class HomeBandTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() throws InterruptedException {
        api = startStandIn();
    }

    /** The API stand-in on its fixed port, once another worktree's test run lets go of it. */
    static StoreApiServer startStandIn() throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return StoreApiServer.start();
            } catch (IllegalStateException busy) {
                if (i == 300) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void bandShowsModules() throws Exception {
        startUp(api);
        com.heytap.store.product.BrowseCategoriesTest.online(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.heytap.store.product.views.fragments.category.CategoryFragments categories =
                new com.heytap.store.product.views.fragments.category.CategoryFragments();   // MainActivity's tab 1, told when
        PreloadDataManager.INSTANCE.getDataPreLoader(1).setMDataPreLoaderResultListener(    // the category preload is done
                new com.heytap.store.view.MainActivity.CategoryDataListener(categories));   // (as MainActivity.initView sets it)
        HomeFragment home = new HomeFragment();                                 // the home tab's native home (EmptyReactFragment.openNativeHome)
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        waitFor(() -> home.getBandFragments().size() > 1 && home.getBandFragments().get(0).getView() != null);   // a band per home category
        HomeBandFragment band = home.getBandFragments().get(0);
        waitFor(() -> list(band) != null && list(band).getAdapter() != null && list(band).getAdapter().getItemCount() > 1);
        waitFor(() -> PreloadDataManager.INSTANCE.getDataPreLoader(2).getData() != null    // its first bind preloads the Me
                && PreloadDataManager.INSTANCE.getDataPreLoader(3).getData() != null);    // tab's layout and user info
        FragmentActivity tab1 = Robolectric.buildActivity(FragmentActivity.class).setup().get();   // and the category tab's
        tab1.getSupportFragmentManager().beginTransaction().add(android.R.id.content, categories).commitNow();   // config: the tab
        waitFor(() -> com.heytap.mall.start.Screens.dump(tab1.getWindow().getDecorView()).contains("\"Find X7 Pro\""));   // fills from it

        waitFor(() -> view(band.getView(), v -> v.getId() == R.id.tv_title && v.isShown() && "Find X8".contentEquals(((TextView) v).getText())) != null);
        View bannerTitle = view(band.getView(), v -> v.getId() == R.id.tv_title && v.isShown() && "Find X8".contentEquals(((TextView) v).getText()));
        View bannerPage = bannerTitle;
        while (bannerPage.getId() != R.id.cly_content) bannerPage = (View) bannerPage.getParent();
        assertTrue("the banner's title lies on its picture, whose style picks the texts' colours (HomeBannerAdapter)",
                within(bannerTitle, bannerPage.findViewById(R.id.iv_cover)));
        assertEquals("the page's style (its picture light) picks its title's colour, not the theme's faint grey on the picture",
                band.getResources().getColor(R.color.color_F2000000, null), ((TextView) bannerTitle).getCurrentTextColor());
        View dots = view(band.getView(), v -> v instanceof com.youth.banner.indicator.CircleIndicator && v.isShown());   // BannerView's own
        assertTrue("the banner's page dots sit along its bottom, not over its picture's top (home_banner_item)",   // (setIndicator(.., false))
                dots.getBottom() == ((View) dots.getParent()).getHeight() && dots.getTop() > 0);

        // a pull on the refresh header fades the home's title bar and pauses the banners (RefreshStateCallback)
        RefreshLoadingVModel header = (RefreshLoadingVModel) band.getSmartRefreshLayout().getRefreshHeader();
        header.onMoving(true, 0.25f, 100, 200, 400);
        assertEquals(0.75f, ((HomeFragmentBinding2) home.getBinding()).cl.getAlpha(), 0.001f);
        TestObserver<String> banners = RxBus.Companion.get().receiveEvent("rx_event_home_refresh", String.class).test();
        header.onStateChanged(band.getSmartRefreshLayout(), RefreshState.None, RefreshState.PullDownToRefresh);
        header.onStateChanged(band.getSmartRefreshLayout(), RefreshState.PullDownToRefresh, RefreshState.None);
        banners.assertValues("false", "true");

        int lanterns = 0;                                       // the lantern band, wherever the bands before it put it
        while (list(band).getAdapter().getItemViewType(lanterns) != com.heytap.store.home.enums.ModuleType.LANTERN_SITE_MODULE_V1.ordinal()) lanterns++;
        list(band).scrollToPosition(lanterns);
        waitFor(() -> view(band.getView(), v -> v instanceof TextView && "Deals".contentEquals(((TextView) v).getText())) != null);
        waitFor(() -> view(band.getView(), v -> v instanceof TextView && "Coupons".contentEquals(((TextView) v).getText())) != null);   // the coupon band's title
        CouponListBinding coupons = DataBindingUtil.getBinding((View) view(band.getView(), v -> v instanceof TextView && "Coupons".contentEquals(((TextView) v).getText())).getParent());
        assertTrue("the coupon band's title is above its coupons", coupons.tvCouponTitle.getBottom() <= coupons.recyclerCoupons.getTop());
        View details = view(band.getView(), v -> v instanceof TextView && "Details".contentEquals(((TextView) v).getText()));
        com.heytap.mall.start.Screens.tap(details);            // a coupon's Details, tapped where it is drawn, opens its detail dialog (not Claim now)
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.heytap.store.home.component.coupon.CouponDetailDialog);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        View deals = view(band.getView(), v -> v instanceof TextView && "Deals".contentEquals(((TextView) v).getText()));
        while (!(DataBindingUtil.getBinding(deals) instanceof LanternBinding)) deals = (View) deals.getParent();
        android.widget.ImageView dealsIcon = (android.widget.ImageView) ((LanternBinding) DataBindingUtil.getBinding(deals)).actionLayout.getChildAt(0);
        waitFor(() -> dealsIcon.getDrawable() != null);        // a plain-style lantern's body shows its media (l4.png, from the stand-in)
        ((LanternBinding) DataBindingUtil.getBinding(deals)).actionLayout.performClick();   // the lantern's body
        AtomicReference<Intent> page = new AtomicReference<>();                       // started once the session refreshes
        waitFor(() -> page.get() != null || page.compareAndSet(null, shadowOf(host).getNextStartedActivity()) && page.get() != null);
        assertTrue(Uri.decode(page.get().toUri(0)).contains("127.0.0.1/deals"));
        View audio = view(band.getView(), v -> v instanceof TextView && "Audio".contentEquals(((TextView) v).getText()));
        while (!(DataBindingUtil.getBinding(audio) instanceof LanternBinding)) audio = (View) audio.getParent();
        ((LanternBinding) DataBindingUtil.getBinding(audio)).actionLayout.performClick();   // the Audio lantern opens its products' list
        AtomicReference<Intent> audioList = new AtomicReference<>();
        waitFor(() -> audioList.get() != null || audioList.compareAndSet(null, shadowOf(host).getNextStartedActivity()) && audioList.get() != null);
        FragmentActivity products = Robolectric.buildActivity(com.heytap.store.product.views.activities.ProductListActivity.class, audioList.get()).setup().get();
        waitFor(() -> com.heytap.mall.start.Screens.dump(products.getWindow().getDecorView()).contains("\"Enco X2\""));
        list(band).scrollToPosition(4);                                               // the surprise products, in their time window
        waitFor(() -> view(band.getView(), v -> v instanceof TextView && "Enco Air".contentEquals(((TextView) v).getText())) != null);
        waitFor(() -> view(band.getView(), v -> v instanceof TextView && "See all".contentEquals(((TextView) v).getText())) != null);
        TitleBinding titleRow = DataBindingUtil.getBinding((View) view(band.getView(), v -> v instanceof TextView && "See all".contentEquals(((TextView) v).getText())).getParent());
        assertTrue("'See all' ends the title's row", titleRow.actionText.getTop() == titleRow.titleText.getTop()
                && titleRow.actionText.getLeft() >= titleRow.titleText.getRight());
        View surprise = view(band.getView(), v -> DataBindingUtil.getBinding(v) instanceof HomeStoreSurpriseProductBinding);
        long daysLeft = (4102444800000L - System.currentTimeMillis()) / 86400000L;   // its countdown: from the server's now to the end
        String shown = ((HomeStoreSurpriseProductBinding) DataBindingUtil.getBinding(surprise)).hoursText.getText().toString();
        assertTrue(shown, Math.abs(Long.parseLong(shown.replace("d", "")) - daysLeft) <= 1);
        HomeStoreSurpriseProductBinding sale = (HomeStoreSurpriseProductBinding) DataBindingUtil.getBinding(surprise);
        StringBuilder row = new StringBuilder();                                      // the countdown row, read left to right
        for (int i = 0; i < ((ViewGroup) sale.hoursText.getParent()).getChildCount(); i++) {
            View box = ((ViewGroup) sale.hoursText.getParent()).getChildAt(i);
            if (box.getVisibility() == View.VISIBLE && ((TextView) box).length() > 0) row.append(((TextView) box).getText()).append(' ');
        }
        assertTrue(row.toString(), row.toString().startsWith("Ends in " + shown + " "));   // ends_in ("Ends in") before the time left

        // the home band's newbie module, near its end, the gift's eight rewards for a guest, shows them in its list only (not also
        // in its one-reward and two-card rows), each card whole
        int gifts = 0;
        while (list(band).getAdapter().getItemViewType(gifts) != com.heytap.store.home.enums.ModuleType.NEWBIE_NEW_MODULE.ordinal()) gifts++;
        list(band).scrollToPosition(gifts);
        waitFor(() -> view(band.getView(), v -> v instanceof NewBieView && v.isShown()) != null);
        View newbie = view(band.getView(), v -> v instanceof NewBieView);
        RecyclerView rewards = newbie.findViewById(R.id.new_bie_rcy);
        waitFor(() -> rewards.getAdapter().getItemCount() == 8 && rewards.getChildCount() > 0);
        java.util.List<View> fives = new java.util.ArrayList<>();
        view(newbie, v -> v instanceof TextView && v.isShown() && "$5".contentEquals(((TextView) v).getText()) && !fives.add(v));
        assertEquals(1, fives.size());
        assertTrue(rewards.getHeight() + " px list, " + fives.get(0).getHeight() + " px card",
                fives.get(0).getParent() == rewards && rewards.getHeight() >= fives.get(0).getHeight());

        RecyclerView rows = list(band);                                               // the band's end says it is the end once
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor(() -> com.heytap.mall.start.Screens.dump(rows).contains("reached the bottom")
                && view(rows, v -> v instanceof AsyncContainer && ((AsyncContainer) v).getInflatedView() == null) == null);
        assertEquals(1, com.heytap.mall.start.Screens.dump(rows).split("reached the bottom", -1).length - 1);

        int homeFirst = list(band).getAdapter().getItemViewType(0);                  // another band lists its own modules, not the home's
        ((HomeFragmentBinding2) home.getBinding()).viewpagerHomeFragment.setCurrentItem(1);   // a swipe to the next band (phones)
        HomeBandFragment phones = home.getBandFragments().get(1);
        waitFor(() -> phones.getView() != null && list(phones) != null && list(phones).getAdapter() != null && list(phones).getAdapter().getItemCount() > 0);
        assertTrue("the phones band starts as the home does", list(phones).getAdapter().getItemViewType(0) != homeFirst);

        int grid = 0;                                           // the multi-grid tiles: white texts unless LIGHT, on the picture
        while (list(phones).getAdapter().getItemViewType(grid) != com.heytap.store.home.enums.ModuleType.MULTI_GRID_MODULE.ordinal()) grid++;
        list(phones).scrollToPosition(grid);
        waitFor(() -> view(phones.getView(), v -> v.isShown() && v instanceof TextView && "Flagship".contentEquals(((TextView) v).getText())) != null);
        View tileText = view(phones.getView(), v -> v.isShown() && v instanceof TextView && "Flagship".contentEquals(((TextView) v).getText()));
        View tile = tileText;
        while (tile.getId() != R.id.cl_main) tile = (View) tile.getParent();
        assertTrue("a grid tile's texts lie on its picture (HomeMultiGridAdapter)", within(tileText, tile.findViewById(R.id.image_view)));
        list(phones).scrollToPosition(grid + 1);
        waitFor(() -> view(phones.getView(), v -> v.isShown() && v instanceof TextView && "Exchange offer".contentEquals(((TextView) v).getText())) != null);
        View offerTitle = view(phones.getView(), v -> v.isShown() && v instanceof TextView && "Exchange offer".contentEquals(((TextView) v).getText()));
        View offer = offerTitle;                                // the operate row (BANNER_OPERATION_MODULE_NEW): texts on its background
        while (offer.getId() != R.id.content_layout) offer = (View) offer.getParent();
        assertTrue("the operate row's title lies on its background picture (HorizontalOperateVModule.coverUrl)", within(offerTitle, offer.findViewById(R.id.iv_icon)));
        Predicate<View> soon = v -> v.isShown() && v instanceof TextView && "Notify me".contentEquals(((TextView) v).getText());
        waitFor(() -> { list(phones).scrollBy(0, 10000); return view(phones.getView(), soon) != null; });   // at the band's end, the operate
        com.heytap.mall.start.Screens.tap(view(phones.getView(), soon));              // row of a coming phone, its action a reservation: its button,
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof com.heytap.store.home.view.NotifyMeDialog
                && d.isShowing()));                                                  // tapped where drawn, opens notify-me (HomeHorizontalOperateModuleProvider)

        // the main screen's native home (the JS home off, as the debug tools set it): a band drawn past its first screen turns the home tab
        // into back-to-top, and a tap on it takes the band back to its top (MainActivity.refreshFirstTab: the home's scrollToTop)
        com.heytap.store.base.core.datastore.EasyDataStore.INSTANCE.putBooleanData("isRNHomePageForceClose", true);
        com.heytap.store.businessbase.helper.ConfigCache.INSTANCE.setPendingConfigs(new java.util.HashMap<>(), true);   // the start-up config in
        com.heytap.store.view.MainActivity main = Robolectric.buildActivity(com.heytap.store.view.MainActivity.class).setup().get();
        AtomicReference<HomeFragment> tabHome = new AtomicReference<>();
        com.heytap.usercenter.AccountTabTest.waitFor(() -> { main.getSupportFragmentManager().getFragments().forEach(tab -> tab.getChildFragmentManager().getFragments()
                .forEach(f -> { if (f instanceof HomeFragment) tabHome.set((HomeFragment) f); })); return tabHome.get() != null && tabHome.get().getBandFragments().size() > 1; });
        ((HomeFragmentBinding2) tabHome.get().getBinding()).viewpagerHomeFragment.setCurrentItem(1, false);
        HomeBandFragment tabPhones = tabHome.get().getBandFragments().get(1);
        com.heytap.usercenter.AccountTabTest.waitFor(() -> tabPhones.getView() != null && list(tabPhones).getAdapter() != null && list(tabPhones).getAdapter().getItemCount() > 3);
        com.heytap.usercenter.AccountTabTest.waitFor(() -> { com.heytap.mall.start.Screens.drawUp(list(tabPhones), 400); return main.isBackTopShow().get(); });
        ((com.google.android.material.tabs.TabLayout) main.findViewById(com.heytap.store.R.id.tab_layout_main)).getTabAt(0).getCustomView().performClick();
        com.heytap.usercenter.AccountTabTest.waitFor(() -> !list(tabPhones).canScrollVertically(-1));   // back at its top (was left where it was, reloading)
    }

    /** Whether inner is drawn inside outer's bounds on screen. */
    static boolean within(View inner, View outer) {
        int[] i = new int[2], o = new int[2];
        inner.getLocationOnScreen(i);
        outer.getLocationOnScreen(o);
        return i[0] >= o[0] && i[1] >= o[1] && i[0] + inner.getWidth() <= o[0] + outer.getWidth() && i[1] + inner.getHeight() <= o[1] + outer.getHeight();
    }

    /** The first view under root (depth first) that matches. */
    public static View view(View root, Predicate<View> which) {
        if (which.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = view(((ViewGroup) root).getChildAt(i), which);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the Application's start-up sets up for the home. */
    public static void startUp(StoreApiServer api) {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);                                        // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(app);                    // as AppContext.onCreate does
        RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);    // as HttpApplicationInitializer does
        AcAccountManager.init(app, new AcOpenAccountConfig.Builder().setAppId("standin").create());   // AccountSdkInitializer
    }

    private static RecyclerView list(HomeBandFragment band) {
        return band.getView().findViewById(R.id.recycler_view);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
