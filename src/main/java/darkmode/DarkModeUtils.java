/*
 * Reads whether the current configuration is in night mode, and toggles force-dark on a view on
 * Android Q and later.
 */
package darkmode;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

public class DarkModeUtils {
    /**
     * Returns whether the device is actively in dark mode.
     */
    public static boolean isDarkModeEnabled( Context context) {
        // Masking keeps only the night bits, so UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED both
        // give false.
        int uiMode = context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void setForceDarkAllowed(View view, boolean allow) {
        // On releases before Q the call is skipped and the view is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(allow);
        }
    }
}
