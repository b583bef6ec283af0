/*
 * Application subclass that queues the app's startup initializers and warms up the home screen's
 * script bundle while the process starts. applicationInitializer calls super first, so the debug
 * and empty initializers from AppCoreContext are queued before the sixteen entries added here, in
 * the listed sequence. onCreate loads asset config before super.onCreate(), then preloads the
 * bundle unless the check on SplitUtils says otherwise. unbindService swallows the error raised
 * for a connection that is not bound, and me() gives typed access to the running instance.
 */
package com.heytap.store.context

import android.content.Context
import android.content.ServiceConnection
import com.heytap.store.base.core.StoreBaseApplication
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.context.initializer.AccountSdkInitializer
import com.heytap.store.context.initializer.AnalyticsInitializer
import com.heytap.store.context.initializer.EasyDataStoreInitializer
import com.heytap.store.context.initializer.EnvironmentSwitcherInitializer
import com.heytap.store.context.initializer.FirebaseInitializer
import com.heytap.store.context.initializer.GooglePlayReviewInitializer
import com.heytap.store.context.initializer.HttpApplicationInitializer
import com.heytap.store.context.initializer.LanguageInitializer
import com.heytap.store.context.initializer.LifecycleObserverInitializer
import com.heytap.store.context.initializer.OPushInitializer
import com.heytap.store.context.initializer.RefreshLayoutInitializer
import com.heytap.store.context.initializer.ResourcesInitializer
import com.heytap.store.context.initializer.RxJavaApplicationInitializer
import com.heytap.store.context.initializer.ShareInitializer
import com.heytap.store.context.initializer.StoreInitializer
import com.heytap.store.context.initializer.TrackerInitializer
import com.ixlalor.store.react.base.ReactNativeUtils

open class AppContext : AppCoreContext() {

    companion object {
        @JvmStatic
        fun me(): AppContext {
            // The cast throws ClassCastException if the running application is some other
            // StoreBaseApplication subclass, so callers must run inside this app's process.
            return StoreBaseApplication.get() as AppContext
        }
    }

    override fun applicationInitializer() {
        super.applicationInitializer()
        // Added after everything the super call queued, in exactly this sequence; reordering these
        // lines changes the registration order.
        addInitializer(EasyDataStoreInitializer.create())
        addInitializer(LanguageInitializer.create())
        addInitializer(EnvironmentSwitcherInitializer.create())
        addInitializer(FirebaseInitializer.create())
        addInitializer(ResourcesInitializer.create())
        addInitializer(TrackerInitializer.create())
        addInitializer(RefreshLayoutInitializer.create())
        addInitializer(RxJavaApplicationInitializer.create())
        addInitializer(HttpApplicationInitializer.create())
        addInitializer(AccountSdkInitializer.create())
        addInitializer(ShareInitializer.create())
        addInitializer(AnalyticsInitializer.create())
        addInitializer(LifecycleObserverInitializer.create())
        addInitializer(GooglePlayReviewInitializer.create())
        addInitializer(OPushInitializer.create())
        addInitializer(StoreInitializer.create())
    }

    override fun onCreate() {
        // Runs before super.onCreate() so the asset config is already loaded when the base
        // application's own startup work runs.
        AssetConfigLoader().init()
        super.onCreate()
        // The preload runs only when isRealSpitWindow returns false; the real screen width is
        // passed through so the instance is sized for the physical display.
        if (!SplitUtils.isRealSpitWindow()) {
            try {
                ReactNativeUtils.preloadRNInstanceManager(
                    "oppo_homefragment",
                    "index.oppo_homefragment",
                    "oppo_homefragment.android.bundle",
                    SplitUtils.getRealScreenWidth(this)
                )
            } catch (e: java.lang.Exception) {
                // Any exception from preloading is printed and dropped, so a failed preload never
                // stops application startup.
                e.printStackTrace()
            }

        }
    }

    /**
     * Android throws IllegalArgumentException when asked to unbind a connection that is not
     * registered; catching it here turns a double or stray unbind into a logged no-op.
     */
    override fun unbindService(conn: ServiceConnection) {
        try {
            super.unbindService(conn)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context?) {
        // Pure pass-through to the framework; nothing is wrapped around the base context.
        super.attachBaseContext(base)
    }

}
