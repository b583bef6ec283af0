// Stand-in for the Android support library (com.android.support 28.0.0, served by Maven Central, but aapt rejects its resources beside androidx's: README), which SmartRefreshLayout 2.x
// (io.github.scwang90, built on the support library) links against: only the members it uses, on top of androidx.
package android.support.v4.content;

import android.content.Context;

/** Context helpers across API levels. */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
