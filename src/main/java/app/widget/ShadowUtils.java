package app.widget;

import android.os.Build;
import android.view.View;

/**
 * Gives a view a drop shadow through its elevation, tinted with the given colour where the system supports it.
 */
public class ShadowUtils {
    public static void applyShadow(View view, int shadowSize, int shadowColor) {
        view.setElevation(shadowSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(shadowColor);
            view.setOutlineAmbientShadowColor(shadowColor);
        }
    }
}
