package com.heytap.usercenter.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/** The credit sign-in page on its own (CreditSignInTest reaches it from the launcher): its insets, and a refused page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreditSignPageTest {

    /**
     * The page's window-insets listener (CreditBaseActivity.applyNavigationInsets) runs in each layout pass that hands
     * out insets; what it calls must not ask for another such pass, or the page lays itself out again every frame.
     */
    @Test
    public void signPageSettlesAfterItsInsets() throws Exception {
        StoreApiServer server = StoreApiServer.start();
        AccountServer account = AccountServer.start();
        try {
            CreditStandIn.init(account);
            Activity me = Robolectric.buildActivity(Activity.class).setup().get();
            UCCreditAgent.startCreditSignActivity(me, null);
            CreditSignMainActivity page = Robolectric.buildActivity(CreditSignMainActivity.class,
                    shadowOf(me).getNextStartedActivity()).setup().get();
            TextView score = page.findViewById(R.id.credits_score);   // its sign info answered: no request left to fail into the next test
            CreditStandIn.waitFor(() -> score.getText().toString().matches("\\d+"));
            View decor = page.getWindow().getDecorView();
            decor.dispatchApplyWindowInsets(decor.getRootWindowInsets());   // as a layout pass hands them out
            Object root = decor.getViewRootImpl();
            Field requested = root.getClass().getDeclaredField("mApplyInsetsRequested");
            requested.setAccessible(true);
            assertFalse("the listener asked for another insets pass", requested.getBoolean(root));
        } finally {
            account.shutdown();
            server.shutdown();
        }
    }

    /**
     * A sign-in page the credit service answers with code 20003 is replaced by the empty-content view, whose picture
     * is the SDK's no-content animation (an asset the view loads by name).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the page drawn
    public void refusedPageShowsTheEmptyContentView() throws Exception {
        okhttp3.mockwebserver.MockWebServer credits = new okhttp3.mockwebserver.MockWebServer();
        credits.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {          // every credit request: 20003
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"success\":false,\"code\":20003,\"message\":\"closed\"}");
            }
        });
        credits.start();
        AccountServer account = AccountServer.start();
        try {
            CreditStandIn.init(account);
            Activity me = Robolectric.buildActivity(Activity.class).setup().get();
            UCCreditAgent.startCreditSignActivity(me, null);
            CreditSignMainActivity page = CreditStandIn.pointed(Robolectric.buildActivity(CreditSignMainActivity.class,
                    shadowOf(me).getNextStartedActivity()), credits.url("/").toString()).setup().get();
            CreditStandIn.waitFor(() -> page.loadingErrorView.getVisibility() == View.VISIBLE
                    && page.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
            com.airbnb.lottie.LottieAnimationView picture = page.loadingErrorView.findViewById(R.id.status_img);
            CreditStandIn.waitFor(() -> picture.getComposition() != null);
            Field asked = com.airbnb.lottie.LottieAnimationView.class.getDeclaredField("animationName");   // the asset it was set to
            asked.setAccessible(true);
            assertEquals("out of night mode, the light picture (DisplayUtil.getDarkLightStatus: true with night mode off)",
                    "member_uws_no_content_light.json", asked.get(picture));
            int[] message = new int[2], shown = new int[2];                         // the view's message (error_operate) explains its picture
            page.loadingErrorView.findViewById(R.id.error_operate).getLocationInWindow(message);
            picture.getLocationInWindow(shown);
            assertTrue("the message under its picture, not above the page", message[1] >= shown[1] + picture.getHeight());
            View bar = page.findViewById(R.id.tb);    // the title and back arrow the code turns black "because the white header is hidden",
            double contrast = com.heytap.mall.start.Screens.contrastOn(bar, android.graphics.Color.BLACK, bar.getWidth() - 2, 2);   // read at the bar's end
            assertTrue("the black title's contrast on what lies behind it: " + contrast, contrast >= 3);
        } finally {
            account.shutdown();
            credits.shutdown();
        }
    }
}
