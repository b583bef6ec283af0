package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.coui.appcompat.panel.COUIBottomSheetDialogFragment;

/**
 * Screen facts for the account pages (tablet-sized screen, foldable device) and tying a
 * panel-mode page to its sheet.
 */
public final class AccountScreenHelper {
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private AccountScreenHelper() {
    }

    public static boolean isPad(Context context) {
        return context != null
                && context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    /** A foldable device (it reports a hinge angle sensor). */
    public static boolean isFolded(Context context) {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }

    /** The panel-mode page lives only in its sheet: when the sheet goes, the page closes. */
    public static void attachPanel(Activity activity, COUIBottomSheetDialogFragment panel) {
        if (activity == null || panel == null) {
            return;
        }
        panel.setOnDismissListener(dialog -> {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        });
    }
}
