// Stand-in for the Android support library (com.android.support 28.0.0, served by Maven Central, but aapt rejects its resources beside androidx's: README), which SmartRefreshLayout 2.x
// (io.github.scwang90, built on the support library) links against: only the members it uses, on top of androidx.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

/** The support ViewPager type (content checks); the androidx ViewPager does the work. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
