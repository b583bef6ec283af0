package com.heytap.usercenter.credit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;
import com.heytap.mall.start.Screens;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;
import com.platform.usercenter.credits.ui.SignRuleActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * With the system in dark mode: on a phone with a navigation bar CreditBaseActivity paints the window
 * black (applyNavigationInsets' night colour); the sign-in page, its rules and the member page, in our light theme's
 * dark text, stay readable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "night")
public class CreditSignInNightTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the pages drawn
    public void creditPagesReadableOverTheNightWindow() {
        StoreApiServer server = StoreApiServer.start();
        AccountServer account = AccountServer.start();
        try {
            CreditStandIn.init(account);
            Activity me = Robolectric.buildActivity(Activity.class).setup().get();
            UCCreditAgent.startCreditSignActivity(me, null);
            CreditSignMainActivity page = Robolectric.buildActivity(CreditSignMainActivity.class,
                    shadowOf(me).getNextStartedActivity()).setup().get();
            TextView score = page.findViewById(R.id.credits_score);
            CreditStandIn.waitFor(() -> "120".contentEquals(score.getText()));
            navigationBar(page);
            double onPage = Screens.contrastOn(score, score.getCurrentTextColor(), score.getWidth() + 4, score.getHeight() / 2);

            shadowOf(page).clickMenuItem(R.id.credits_history_menu);                 // the page's menu: the sign-in rules
            SignRuleActivity rules = Robolectric.buildActivity(SignRuleActivity.class,
                    shadowOf(page).getNextStartedActivity()).setup().get();
            TextView rule = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            CreditStandIn.waitFor(() -> !rules.getString(R.string.credit_sdk_loading).contentEquals(rule.getText()));
            navigationBar(rules);
            double onRules = Screens.contrastOn(rule, rule.getCurrentTextColor(), rule.getPaddingLeft() / 2, rule.getHeight() / 2);

            CreditMarketNewActivity member = Robolectric.buildActivity(CreditMarketNewActivity.class, new Intent(me,   // the member page
                    CreditMarketNewActivity.class).putExtra("url", "http://127.0.0.1/member/home")).setup().get();
            android.webkit.WebView web = member.marketFragment.mWebView;             // its page fails to load: the error view's message
            shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "http://127.0.0.1/member/home");
            navigationBar(member);
            TextView message = member.findViewById(R.id.error_operate);
            double onMember = Screens.contrastOn(message, message.getCurrentTextColor(), message.getWidth() + 4, message.getHeight() / 2);
            assertTrue("the sign-in page's score, the rules and the member page's error message on what lies behind them: "
                    + onPage + ", " + onRules + ", " + onMember, onPage >= 3 && onRules >= 3 && onMember >= 3);
        } finally {
            account.shutdown();
            server.shutdown();
        }
    }

    /** A phone's 48dp navigation bar, as the window hands out its insets. */
    private static void navigationBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int bar = (int) (48 * activity.getResources().getDisplayMetrics().density);
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsetsIgnoringVisibility(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, bar)).build());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
