/*
 * Application class that extends AppCoreContext and hooks three lifecycle points.
 * applicationInitializer hands a fixed sequence of initializer objects to a. attachBaseContext
 * runs one extra call after the base context is attached. unbindService swallows one exception
 * type. The companion returns the running instance by casting BaseApp.a(), so callers of me or
 * getInstance rely on this class being the object BaseApp returns.
 */
package com.heytap.mall.context

import android.content.Context
import android.content.ServiceConnection

import com.heytap.mall.context.initializer.AccountInitializer
import com.heytap.mall.context.initializer.AnalyticsInitializer
import com.heytap.mall.context.initializer.ConfigInitializer
import com.heytap.mall.context.initializer.CrashInitializer
import com.heytap.mall.context.initializer.HttpApplicationInitializer
import com.heytap.mall.context.initializer.ImageInitializer
import com.heytap.mall.context.initializer.OPushInitializer
import com.heytap.mall.context.initializer.RouterInitializer
import com.heytap.mall.context.initializer.RxJavaApplicationInitializer
import com.heytap.mall.context.initializer.ShareInitializer
import com.heytap.mall.context.initializer.StorageInitializer
import com.heytap.mall.context.initializer.ThemeInitializer

import io.galvafen.app.core.context.AppCoreContext
import io.galvafen.core.context.BaseApp

class AppContext : AppCoreContext() {
    override fun applicationInitializer() {
        super.applicationInitializer()
        // super runs first, then each factory's result goes to a in exactly this order, config
        // first and OPush last, so moving a line changes the order of these calls.
        a(ConfigInitializer.Factory.create())
        a(RxJavaApplicationInitializer.Factory.create())
        a(StorageInitializer.Factory.create())
        a(HttpApplicationInitializer.create())
        a(AnalyticsInitializer.Factory.create())
        a(RouterInitializer.Factory.create())
        a(ThemeInitializer.Factory.create())
        a(ImageInitializer.Factory.create())
        a(CrashInitializer.Factory.create())
        a(ShareInitializer.Factory.create())
        a(AccountInitializer.Factory.create())
        a(OPushInitializer.create())
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Any Exception from this call is logged and swallowed, so attachment still completes when
        // it fails; Errors are not caught.
        try {
            com.platform.usercenter.t.a.a()
        } catch (e: Exception) {
            com.heytap.store.platform.tools.AppLogger.e("UCResourceInjectUtil.inject error: " + e.message, e)
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * 忽略服务未绑定时 unbindService 抛出的 IllegalArgumentException
     *
     * @param conn conn
     */
    override fun unbindService(conn: ServiceConnection) {
        try {
            super.unbindService(conn)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here; any other exception from super still
            // propagates.
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        fun me(): AppContext {
            return getInstance()
        }

        /**
         * 获取 App Context 实例
         *
         * @return instance
         */
        @JvmStatic
        fun getInstance(): AppContext {
            // The cast throws when BaseApp.a() returns null or an object that is not an
            // AppContext.
            return BaseApp.a() as AppContext
        }

    }
}
