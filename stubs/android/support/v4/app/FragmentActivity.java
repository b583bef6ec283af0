// Stand-in for the Android support library (com.android.support 28.0.0, served by Maven Central, but aapt rejects its resources beside androidx's: README), which SmartRefreshLayout 2.x
// (io.github.scwang90, built on the support library) links against: only the members it uses, on top of androidx.
package android.support.v4.app;

/** The support FragmentActivity type; no activity of this app is one, so its manager is never asked for. */
public abstract class FragmentActivity extends android.app.Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
