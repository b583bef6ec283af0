package com.heytap.store.platform.tools

import android.app.Application
import android.content.Context

/**
 * Holds the application for code that has no context at hand. The Application sets it first
 * thing ([init]); every getter returns that same application.
 */
object AppContextHolder {

    private var application: Application? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    /** The same holder, for callers that reach it through an instance. */
    @JvmStatic
    val instance: AppContextHolder get() = this

    @JvmStatic
    fun get(): Application = application ?: throw IllegalStateException("AppContextHolder is not initialised")

    @JvmStatic
    fun getApp(): Application = get()

    @JvmStatic
    fun app(): Application = get()

    @JvmStatic
    fun getApplication(): Application = get()

    @JvmStatic
    fun getApplicationContext(): Context = get()

    @JvmStatic
    fun getAppContext(): Context = get()

    @JvmStatic
    fun getContext(): Context = get()

    @JvmStatic
    fun context(): Context = get()

    @JvmStatic
    val context: Context
        @JvmName("contextValue") get() = get()

    @JvmStatic
    val appContext: Context
        @JvmName("appContextValue") get() = get()

    @JvmStatic
    fun getString(resId: Int): String = get().getString(resId)

    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String = get().getString(resId, *args)

    /** Same getters, for callers that name the holder's instance object. */
    object Instance {
        @JvmStatic
        fun getContext(): Context = AppContextHolder.get()

        @JvmStatic
        fun getAppContext(): Context = AppContextHolder.get()
    }
}
