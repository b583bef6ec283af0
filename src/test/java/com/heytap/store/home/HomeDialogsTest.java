package com.heytap.store.home;

import static com.heytap.store.home.HomeBandTest.waitFor;
import static com.heytap.store.product.BrowseCategoriesTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import com.heytap.store.impl.WebActivity;
import java.util.concurrent.atomic.AtomicReference;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.base.core.datastore.EasyDataStore;
import com.heytap.store.businessbase.helper.PrivacyAgreementHelper;
import com.heytap.store.home.component.binddevicedialog.BindDeviceAwardDialog;
import com.heytap.store.home.view.fragment.HomeFragment;
import com.heytap.store.util.AnalyticsHelper;
import com.heytap.store.util.PrivacyAgreementKtKt;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenLoginResult;
import com.platform.usercenter.account.sdk.open.helper.AcOpenAccountTokenHelper;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.common.util.AcJsonUtils;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * The native home checks the server's app version first (no newer one: no update dialog), then the
 * user, signed out on a first home (no gift to show) and signed in on the next, gets the newbie gift popup (its Use now
 * opens the gift's page; a shown popup ends that home's chain) and, the device bound on the way
 * (membercore, on the member host), on the home after, the device-binding award (each reward row opens its page).
 */
@RunWith(StartProgram.SystemRunner.class)
public class HomeDialogsTest {
    private static StoreApiServer api;
    private static AccountServer account;

    @BeforeClass
    public static void startServers() throws InterruptedException {
        api = HomeBandTest.startStandIn();
        account = AccountServer.start();
    }

    @AfterClass
    public static void stopServers() {
        api.shutdown();
        account.shutdown();
    }

    @Test
    public void updateCheckThenNewbieGiftThenBindAward() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeBandTest.startUp(api);
        PrivacyAgreementKtKt.setPrivacyAgreed(true);          // agreed at first run (Splash), in this run
        PrivacyAgreementHelper.INSTANCE.setAgreed(true);
        AnalyticsHelper.INSTANCE.getDeviceInfo();             // the device ids, as OPushInitializer reads them at start-up
        openHome();                                           // a first home signed out: the newbie popup has no gift to show,
        waitFor(() -> shown(d -> d instanceof com.heytap.store.home.component.coupondialog.CouponDialog));   // the chain goes on
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        signIn(app, account);
        openHome();                                           // signed in, the next home still offers the gift (not used up unshown)
        waitFor(() -> window(R.id.newbiewindow_tv_title) != null && "Welcome gift".contentEquals(
                ((TextView) window(R.id.newbiewindow_tv_title).findViewById(R.id.newbiewindow_tv_title)).getText()));
        waitFor(() -> HomeBandTest.view(window(R.id.newbiewindow_tv_title), v -> v instanceof TextView       // the gift's coupon,
                && "Orders over 50".contentEquals(((TextView) v).getText())) != null);                        // received for the user
        assertFalse("a shown gift popup ends this load's chain", shown(d -> d instanceof BindDeviceAwardDialog));
        View useNow = window(R.id.newbiewindow_tv_usenow).findViewById(R.id.newbiewindow_tv_usenow);
        waitFor(() -> useNow.getWidth() > 0);
        assertTrue("Use now is drawn as a button (its own shape, white text), not bare text at the popup's corner",
                useNow.getBackground() instanceof android.graphics.drawable.GradientDrawable && ((TextView) useNow).getCurrentTextColor() == android.graphics.Color.WHITE);
        com.heytap.mall.start.Screens.tap(useNow);                 // its Use now opens the gift's page (the popup's action)
        assertEquals("http://127.0.0.1/newbie", webPage(app));
        HomeFragment next = openHome();                            // the next home goes on with the chain
        com.heytap.store.util.ShopCartHelper.Companion.getInstance().checkCartProductNum();  // the cart's count, as the main screen asks it
        home.databinding.HomeFragmentBinding2 bar = (home.databinding.HomeFragmentBinding2) next.getBinding();
        waitFor(() -> bar.tvBadge.isShown() && bar.tvBadge.getWidth() > 0);
        int[] count = new int[2], cart = new int[2];
        bar.tvBadge.getLocationInWindow(count);
        bar.ivShopCart.getLocationInWindow(cart);
        assertTrue("the cart's count lies on its icon's corner (as on the category tab), not beside it in the bar",
                count[0] < cart[0] + bar.ivShopCart.getWidth() && count[1] < cart[1] + bar.ivShopCart.getHeight());
        waitFor(() -> shown(d -> d instanceof BindDeviceAwardDialog));
        Dialog award = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BindDeviceAwardDialog && d.isShowing()) award = d;
        android.widget.ImageView header = award.findViewById(R.id.close_icon);        // sized 328:160 by the dialog: the popup's picture
        waitFor(() -> header.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);   // backgroundMedia, not a stretched close mark
        View icon = award.findViewById(R.id.iv_icon);                                  // a reward's text beside its icon, not over it
        waitFor(() -> icon.getWidth() > 0);
        assertTrue(award.findViewById(R.id.tv_content).getLeft() >= icon.getRight());
        assertTrue("the award's title is above its device list",
                award.findViewById(R.id.title_text).getBottom() <= award.findViewById(R.id.device_recycler_view).getTop());
        assertTrue("the award's title lies on its own card (its window is see-through), not on the screen behind",
                ((View) award.findViewById(R.id.title_text).getParent()).getBackground() instanceof android.graphics.drawable.ColorDrawable);
        View row = ((android.view.ViewGroup) award.findViewById(R.id.device_recycler_view)).getChildAt(0);
        assertTrue("a reward row is as tall as its content, not the rest of the window: " + row.getHeight(),
                row.getHeight() < 2 * award.findViewById(R.id.cl_content).getHeight());
        android.graphics.drawable.GradientDrawable top = (android.graphics.drawable.GradientDrawable) row.getBackground(),   // the two rewards, one card:
                bottom = (android.graphics.drawable.GradientDrawable) ((android.view.ViewGroup) award.findViewById(R.id.device_recycler_view)).getChildAt(1).getBackground();
        assertTrue("the first row's shape (device_item_top) is square where it meets the last (device_item_bottom), in one colour",
                top.getCornerRadii() != null && top.getCornerRadii()[4] == 0 && top.getCornerRadii()[6] == 0 && top.getColor().equals(bottom.getColor()));
        assertTrue("a reward row shows its arrow (it opens the reward's page)",
                ((android.widget.ImageView) row.findViewById(R.id.iv_arrow)).getDrawable() != null);
        assertTrue("the arrow ends the row, after its text (not over the row's icon)",
                row.findViewById(R.id.iv_arrow).getLeft() >= row.findViewById(R.id.tv_content).getRight());
        row.getRootView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);   // a right-to-left locale's window (ViewRootImpl gives its root the configuration's direction)
        waitFor(() -> !row.isLayoutRequested());
        assertTrue("right to left, the row mirrored: its icon at the right, its text left of it inside the row, its arrow at the left: icon " + row.findViewById(R.id.iv_icon).getLeft()
                + ", text " + row.findViewById(R.id.tv_content).getLeft() + ".." + row.findViewById(R.id.tv_content).getRight() + ", arrow " + row.findViewById(R.id.iv_arrow).getLeft(),
                row.findViewById(R.id.tv_content).getRight() <= row.findViewById(R.id.iv_icon).getLeft() && row.findViewById(R.id.tv_content).getLeft()
                        >= row.findViewById(R.id.iv_arrow).getRight() && row.findViewById(R.id.iv_icon).getRight() == row.findViewById(R.id.cl_content).getWidth());
        View points = HomeBandTest.view(award.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("Reward Points"));
        com.heytap.mall.start.Screens.tap(points);                 // a reward row, tapped where it is drawn, opens its points page
        assertEquals("http://127.0.0.1/store/points", webPage(app));
        com.heytap.mall.start.Screens.tap(HomeBandTest.view(award.getWindow().getDecorView(),   // and the experience row its page
                v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("Experience points")));
        assertEquals("http://127.0.0.1/member/home", webPage(app));
        for (Dialog d : ShadowDialog.getShownDialogs())                                  // closed only by its close icon
            if (d instanceof BindDeviceAwardDialog) d.findViewById(R.id.close_icon).performClick();
        waitFor(() -> !shown(d -> d instanceof BindDeviceAwardDialog));
        waitFor(() -> !next.getBandFragments().isEmpty() && next.getBandFragments().get(0).getView() != null);   // its band's
        androidx.recyclerview.widget.RecyclerView modules = next.getBandFragments().get(0).getView().findViewById(R.id.recycler_view);
        waitFor(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 1);                    // newbie module,
        int gifts = 0;                                                                                              // signed in, shows
        while (modules.getAdapter().getItemViewType(gifts) != com.heytap.store.home.enums.ModuleType.NEWBIE_NEW_MODULE.ordinal()) gifts++;
        int giftsAt = gifts;                                                                                        // the gift received
        waitFor(() -> { modules.scrollToPosition(giftsAt); return HomeBandTest.view(modules, v -> v instanceof com.heytap.store.home.component.newbie.NewBieView && v.isShown()
                && ((androidx.recyclerview.widget.RecyclerView) v.findViewById(R.id.new_bie_rcy)).getAdapter().getItemCount() == 8) != null; });
        View value = HomeBandTest.view(modules, v -> v instanceof TextView && v.isShown() && "Value up to".contentEquals(((TextView) v).getText()));
        assertEquals("the card's value is that of the gift it lists ($5 to $40)", "$180", ((TextView) ((android.view.ViewGroup) value.getParent()).getChildAt(1)).getText().toString());
        assertTrue(EasyDataStore.INSTANCE.getStringData("version_info", "").contains("1.0.0"));   // checked first, no newer version
    }

    /** The page (data) of the web page started next, once started. */
    private static String webPage(Application app) throws InterruptedException {
        AtomicReference<Intent> page = new AtomicReference<>();
        waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (WebActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) page.set(next);
            }
            return page.get() != null;
        });
        return page.get().getStringExtra("data");
    }

    private static HomeFragment openHome() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    private static boolean shown(Predicate<Dialog> which) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (which.test(d) && d.isShowing()) return true;
        return false;
    }

    /** Signs the account stand-in's test user in: what the account web page hands the SDK (setToken), then the app's authorisation. */
    public static void signIn(Application app, AccountServer account) {
        account.pointSdk();
        AcAccountManager.init(app, new AcOpenAccountConfig.Builder().setAppId("standin").create());
        AcOpenLoginResult r = AcJsonUtils.stringToClass(account.signIn(app.getPackageName()), AcOpenLoginResult.class);
        AcOpenStorageHelper.getInstance(app).saveAccountToken(new AcOpenAccountToken(r.ssoid, r.accountToken.idToken,
                r.accountToken.accessToken, r.accountToken.refreshToken, "", r.primaryToken, r.refreshTicket, r.deviceId));
        assertTrue(AcOpenAccountTokenHelper.getInstance().authToken(app, "standin", r.deviceId, r.accountToken.idToken, false, "t").isSuccess());
    }
}
