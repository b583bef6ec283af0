// Stand-in for the Android support library (com.android.support 28.0.0, served by Maven Central, but aapt rejects its resources beside androidx's: README), which SmartRefreshLayout 2.x
// (io.github.scwang90, built on the support library) links against: only the members it uses, on top of androidx.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support AppBarLayout type (refresh enabled only while the bar is expanded); material's AppBarLayout does the work. */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(listener);
    }

    /** Told of each vertical offset change of the bar. */
    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }
}
