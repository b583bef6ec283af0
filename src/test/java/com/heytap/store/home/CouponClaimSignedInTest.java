package com.heytap.store.home;

import static com.heytap.store.home.HomeBandTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.home.view.fragment.HomeFragment;
import java.util.function.Predicate;
import com.heytap.mall.start.Screens;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.component.coupondialog.CouponDialog;
import com.heytap.user.LocalUser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * Signed in: the coupon popup's "Claim now" sends the claim (the popup's coupon codes) and, the coupon received,
 * shows the received text and closes.
 */
@RunWith(StartProgram.SystemRunner.class)
public class CouponClaimSignedInTest {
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
    public void claimNowReceivesTheCouponWhenSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeBandTest.startUp(api);
        HomeDialogsTest.signIn(app, account);
        assertTrue(LocalUser.getInstance().isLogin());
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CouponDialog dialog = new CouponDialog(home);
        dialog.showDialog(HomePopupsTest.popup("COMMON_POP_UP_COUPON"), ok -> kotlin.Unit.INSTANCE);
        waitFor(dialog::isShowing);
        View claim = HomeBandTest.view(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && "Claim now".contentEquals(((TextView) v).getText()));
        waitFor(() -> claim.getWidth() > 0);
        Screens.tap(claim);
        waitFor(() -> "Received successfully.".equals(ShadowToast.getTextOfLatestToast()));   // couponReceiveSuccessfully
        waitFor(() -> !dialog.isShowing());                                                   // the claim completes the popup

        HomeFragment homeTab = new HomeFragment();                      // the band's coupon (the same code) now shows Claimed,
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, homeTab).commitNow();   // disabled
        waitFor(() -> homeTab.getBandFragments().size() > 0 && homeTab.getBandFragments().get(0).getView() != null);
        RecyclerView list = homeTab.getBandFragments().get(0).getView().findViewById(R.id.recycler_view);
        int[] at = {0};
        Predicate<View> claimed = v -> v instanceof TextView && "Claimed".contentEquals(((TextView) v).getText());
        waitFor(() -> HomeBandTest.view(list, claimed) != null || list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getLayoutManager() != null && scrollTo(list, at[0]++ % list.getAdapter().getItemCount()));
        TextView status = (TextView) HomeBandTest.view(list, claimed);
        int off = status.getCurrentTextColor(), on = status.getTextColors().getColorForState(new int[]{android.R.attr.state_enabled}, 0);
        assertTrue("the claimed coupon's disabled status is told from Claim now and stays readable (CouponDetailBinding disables it)",
                !status.isEnabled() && off != on && Color.alpha(off) >= 0x8A);
    }

    private static boolean scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return false;
    }
}
