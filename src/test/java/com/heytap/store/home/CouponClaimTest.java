package com.heytap.store.home;

import static com.heytap.store.home.HomeBandTest.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.heytap.mall.start.Screens;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.component.coupondialog.CouponDialog;
import com.platform.account.webview.activity.AccountWebViewActivity;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.api.StoreApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home's coupon popup (as HomeFragment.showDialogs opens it); its button, the action's text "Claim now",
 * claims, so a signed-out user is sent to the log-in. (The log-in page opens once a process: HomePopupsTest's own
 * sign-in step would not start a second one, hence this class.)
 */
@RunWith(StartProgram.SystemRunner.class)
public class CouponClaimTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() throws InterruptedException {
        api = HomeBandTest.startStandIn();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void claimNowStartsTheLogInWhenSignedOut() throws Exception {
        HomeBandTest.startUp(api);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CouponDialog dialog = new CouponDialog(home);
        dialog.showDialog(HomePopupsTest.popup("COMMON_POP_UP_COUPON"), ok -> kotlin.Unit.INSTANCE);
        waitFor(dialog::isShowing);
        View claim = HomeBandTest.view(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && "Claim now".contentEquals(((TextView) v).getText()));   // the action's text
        waitFor(() -> claim.getWidth() > 0);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        Screens.tap(claim);                                                         // tapped where it is drawn
        AtomicBoolean login = new AtomicBoolean();
        waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
                if (next.getComponent() != null && AccountWebViewActivity.class.getName().equals(next.getComponent().getClassName())) login.set(true);
            return login.get();
        });
    }
}
