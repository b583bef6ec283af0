// Stand-in for the Android support library (com.android.support 28.0.0, served by Maven Central, but aapt rejects its resources beside androidx's: README), which SmartRefreshLayout 2.x
// (io.github.scwang90, built on the support library) links against: only the members it uses, on top of androidx.
package android.support.v4.view;

/** A view that reports its scroll range and offset; the same methods as androidx.core.view.ScrollingView. */
public interface ScrollingView extends androidx.core.view.ScrollingView {
}
