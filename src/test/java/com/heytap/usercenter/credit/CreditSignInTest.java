package com.heytap.usercenter.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.view.MainActivity;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * From the launcher and a sign-in through the sign-in stand-in: the daily credit sign-in
 * (UCCreditAgent.startCreditSignActivity, with the agent AccountSdkInitializer builds, -> CreditRouter ->
 * CreditSignMainActivity) for that user, whose token the API stand-in's credit answers take: the page shows today
 * unsigned, signing marks it signed and adds the credits, and a second sign the same day is refused (code 10102) and
 * leaves the balance as it was.
 */
@RunWith(StartProgram.SystemRunner.class)
public class CreditSignInTest {

    @Test
    @Config(fontScale = 1.3f)                                              // the font set larger
    public void signMarksTodaySignedAndASecondSignIsRefused() throws Exception {
        StoreApiServer server = StoreApiServer.start();
        AccountServer account = AccountServer.start();
        try {
            MainActivity me = CreditStandIn.signedIn(account);
            float text = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 14, me.getResources().getDisplayMetrics());
            UCCreditAgent.startCreditSignActivity(me, null);
            Intent started = shadowOf(me).getNextStartedActivity();
            assertEquals(CreditSignMainActivity.class.getName(), started.getComponent().getClassName());

            CreditSignMainActivity page = Robolectric.buildActivity(CreditSignMainActivity.class, started).setup().get();
            TextView score = page.findViewById(R.id.credits_score);
            CreditStandIn.waitFor(() -> "120".contentEquals(score.getText()));
            assertEquals("the screen beneath keeps the larger system font (the sign-in page alone is laid out at font scale 1)",
                    text, android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 14, me.getResources().getDisplayMetrics()), 0f);
            assertTrue("the toolbar (back, title, history) lies inside its bar", page.findViewById(R.id.tb).getBottom()
                    <= page.findViewById(R.id.abl).getHeight());   // setupToolbar adds the status bar to the bar's height
            assertTrue("the page's head (200dp, under the white title and icons) shows its art, not a blank gap",
                    ((android.widget.ImageView) page.findViewById(R.id.image_header)).getDrawable() != null);
            // the status-bar icons follow the toolbar's (HeaderScrollListener): scrolled under the card-coloured bar
            // (black title and icons) dark ones, back over the head (white title and icons) light ones
            android.view.View decor = page.getWindow().getDecorView();
            page.scrollView.scrollListener.onScroll(0, page.appBarLayout.getMeasuredHeight(), 0, 0);
            assertTrue("scrolled: dark status-bar icons under the black title",
                    (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
            page.scrollView.scrollListener.onScroll(0, 0, 0, 0);
            assertEquals("at the top: light status-bar icons beside the white title", 0,
                    decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            android.view.ViewGroup guide = page.findViewById(R.id.credits_sign_guide);   // the stand-in's two rules
            CreditStandIn.waitFor(() -> guide.getChildCount() == 2 && guide.getChildAt(0).getWidth() > 0);
            View link = guide.getChildAt(0).findViewById(R.id.credit_line_end);            // SignGuideAdapter: the first rule's connector to the next
            assertTrue("the rules' guide draws the connector it shows", link.isShown() && link.getWidth() > 0 && link.getHeight() > 0
                    && link.getBackground() != null);
            int[] top = new int[2], scrolled = new int[2];   // HeadZoomScrollView moves the head up by the scroll (topMargin -t)
            int from = page.scrollView.getScrollY();
            score.getLocationOnScreen(top);
            page.scrollView.scrollTo(0, from + 20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            score.getLocationOnScreen(scrolled);
            page.scrollView.scrollTo(0, from);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("drawn up 20px, the page moves 20px (not twice, the head's margin pulling it too)",
                    20, top[1] - scrolled[1]);
            assertEquals("credits", ((TextView) page.findViewById(R.id.credits_score_text)).getText().toString());   // the unit: plural of 120, read without arguments
            TextView streak = page.findViewById(R.id.credits_sign_status), tip = page.findViewById(R.id.credits_sign_status_tips);
            assertEquals("2 days in a row", streak.getText() + " " + tip.getText());   // the stand-in's user signed the 2 days before
            assertTrue(page.signButton.isEnabled());
            android.view.ViewGroup calendar = page.findViewById(R.id.activity_credit_main_calendar);
            CreditStandIn.waitFor(() -> dayCell(calendar, page.calendarAdapter.todayDay) != null);
            int todayLook = fill(dayCell(calendar, page.calendarAdapter.todayDay));   // today unsigned

            int unsignedFill = buttonFill(page.signButton);
            // each frame until the sign's "+N" (credites_add_anim) has played its fade-in (credits_fade_in_fast), the
            // highest alpha it is drawn at while SignMainAnimationListener shows it (visible from its start to its end)
            float[] seen = {-1};
            android.view.Choreographer.FrameCallback[] watch = new android.view.Choreographer.FrameCallback[1];
            watch[0] = time -> {
                View added = page.addScoreAnimView;
                if (added.getAnimation() != null && added.getVisibility() == View.VISIBLE) seen[0] = Math.max(seen[0], added.getAlpha());
                if (page.signButton.isEnabled() || added.getAnimation() != null) android.view.Choreographer.getInstance().postFrameCallback(watch[0]);
            };
            android.view.Choreographer.getInstance().postFrameCallback(watch[0]);
            page.signButton.performClick();
            CreditStandIn.waitFor(() -> !page.signButton.isEnabled() && page.addScoreAnimView.getAnimation() == null);
            assertTrue("signed, the +N is seen while its fade-in runs (the view's own alpha, which scales the fade's: " + seen[0] + ")", seen[0] > 0);
            assertTrue("signed, the button no longer looks as it did to be tapped", buttonFill(page.signButton) != unsignedFill);
            assertEquals("125", score.getText().toString());
            assertEquals(page.getString(R.string.credit_signed_text), page.signButton.getText().toString());
            assertEquals("Signed in today: 3 days in a row", tip.getText().toString());
            assertTrue("signed, the page shows its signed mark", ((android.widget.ImageView) page.findViewById(R.id.credits_signed_img)).getDrawable() != null);
            // today's day drawn as signed (not as today unsigned: white)
            CreditStandIn.waitFor(() -> dayCell(calendar, page.calendarAdapter.todayDay) != null
                    && dayCell(calendar, page.calendarAdapter.todayDay).getCurrentTextColor() != android.graphics.Color.WHITE);
            assertTrue("a signed day's fill differs from today's unsigned fill",
                    fill(dayCell(calendar, page.calendarAdapter.todayDay)) != todayLook);

            page.doSign(CreditStandIn.token);
            CreditStandIn.waitFor(() -> !page.progressDialog.isShowing());
            assertFalse(page.signButton.isEnabled());
            assertEquals("125", score.getText().toString());

            shadowOf(page).clickMenuItem(R.id.credits_history_menu);                 // the page's menu: the sign-in rules
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals("the menu opens the sign-in rules", com.platform.usercenter.credits.ui.SignRuleActivity.class.getName(),
                    opened == null ? null : opened.getComponent().getClassName());
            com.platform.usercenter.credits.ui.SignRuleActivity rules = Robolectric.buildActivity(
                    com.platform.usercenter.credits.ui.SignRuleActivity.class, opened).setup().get();
            TextView rule = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            CreditStandIn.waitFor(() -> !rules.getString(R.string.credit_sdk_loading).contentEquals(rule.getText()));   // the rules came
            int[] at = new int[2];
            rule.getLocationInWindow(at);
            assertTrue("the rules' first line below the status bar the page lies under", at[1] + rule.getPaddingTop()
                    >= com.platform.usercenter.uws.util.UwsTranslucentBarUtil.getStatusBarHeight(rules));
        } finally {
            account.shutdown();
            server.shutdown();
        }
    }

    /** The colour the button's background is filled with in its current state. */
    private static int buttonFill(android.widget.Button button) {
        return androidx.core.view.ViewCompat.getBackgroundTintList(button).getColorForState(button.getDrawableState(), 0);
    }

    /** The solid colour of a day cell's background shape. */
    private static int fill(TextView cell) {
        return ((android.graphics.drawable.GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }

    /** The calendar's cell of that day of the month, as shown. */
    private static TextView dayCell(android.view.ViewGroup calendar, int day) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            TextView t = calendar.getChildAt(i).findViewById(R.id.integral_grid_calendar_date);
            if (t != null && String.valueOf(day).contentEquals(t.getText())) return t;
        }
        return null;
    }
}
