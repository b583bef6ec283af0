package theme;

import android.content.Context;
import android.content.res.Configuration;

/** The app's light/dark state as the system configuration gives it. */
public class ThemeHelper {
    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
