/*
 * Reacts to scrolling of the head-zoom view on the sign-in page, and only when the activity uses a
 * translucent bar. The vertical offset, clamped to the app bar's measured height, becomes a
 * progress from 0 to 1. Past 0.5 the score views are hidden. Past 0.9 the toolbar and history
 * icons turn black, the app bar takes the card background colour, and toStatusbarDark runs outside
 * night mode. At or below 0.9 the icons are white, the bar is transparent and toStatusbarLight
 * runs.
 */
package app.credit;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import color.ColorResolver;
import theme.ThemeHelper;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;
import com.platform.usercenter.credits.widget.HeadZoomScrollView;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;

public class HeaderScrollListener implements HeadZoomScrollView.OnScrollListener {

    public final CreditSignMainActivity activity;

    public HeaderScrollListener(CreditSignMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        if (!activity.translucentBar) {
            return;
        }
        final int toolbarAlphaSize = activity.appBarLayout.getMeasuredHeight();
        // Example with a 200 px app bar: t=150 gives 0.75, so the scores hide but the colours stay
        // white. t=-20 clamps to 0 and t=500 clamps to 1. A measured height of 0 gives 0f/0, which
        // is NaN, so both comparisons below are false and the views show with white colours.
        float progress = (float) (Math.min(Math.max(t, 0), toolbarAlphaSize)) / toolbarAlphaSize;
        if (progress > 0.5) {
            activity.scoreView.setVisibility(View.INVISIBLE);
            activity.scoreTextView.setVisibility(View.INVISIBLE);
        } else {
            activity.scoreView.setVisibility(View.VISIBLE);
            activity.scoreTextView.setVisibility(View.VISIBLE);
        }
        final Window window = activity.getWindow();

        if (progress > 0.9) {
            activity.toolbar.getNavigationIcon().setTint(Color.BLACK);
            activity.toolbar.setTitleTextColor(Color.BLACK);
            // The history menu item or its icon may be absent, so both are checked before tinting.
            if (activity.historyMenuItem != null && activity.historyMenuItem.getIcon() != null) {
                activity.historyMenuItem.getIcon().setTint(Color.BLACK);
            }
            activity.appBarLayout.setBackgroundColor(ColorResolver.resolveColor(activity, R.attr.couiColorBackgroundWithCard));
            boolean nightModel = ThemeHelper.isNightMode(activity);
            // In night mode the status bar is left unchanged when crossing 0.9.
            if (!nightModel) {
                UwsTranslucentBarUtil.toStatusbarDark(window);
            }
        } else {
            activity.toolbar.getNavigationIcon().setTint(Color.WHITE);
            activity.toolbar.setTitleTextColor(Color.WHITE);
            if (activity.historyMenuItem != null && activity.historyMenuItem.getIcon() != null) {
                activity.historyMenuItem.getIcon().setTint(Color.WHITE);
            }
            activity.appBarLayout.setBackgroundColor(Color.TRANSPARENT);
            UwsTranslucentBarUtil.toStatusbarLight(window);
        }
    }
}
