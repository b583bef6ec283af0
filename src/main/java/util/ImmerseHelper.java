package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.platform.usercenter.support.util.NavigationCommonUtils;

/**
 * Lets the page draw behind a transparent navigation bar, where the account SDK adapts its pages to
 * the navigation (Android 12+ with gesture navigation, see NavigationCommonUtils); behind three
 * buttons the page stays above them.
 */
public final class ImmerseHelper {
    private ImmerseHelper() {
    }

    public static void applyImmersiveNavigation(Activity activity) {
        if (activity == null || !NavigationCommonUtils.isNeedAdapterNavigation()) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
