package com.heytap.store.base.core.widget.resources

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language. [init] applies the listener's default language; [applyLanguage] switches to
 * another one and hands it to the listener to keep.
 */
object LanguageHelper {

    interface OnLanguageChangeListener {
        fun onLoadDefaultLanguage(): Locale
        fun onCacheLanguageLocale(locale: Locale)
    }

    private var application: Application? = null
    private var listener: OnLanguageChangeListener? = null

    @JvmStatic
    fun init(application: Application, listener: OnLanguageChangeListener) {
        this.application = application
        this.listener = listener
        updateResources(application, listener.onLoadDefaultLanguage())
    }

    /**
     * Sets [locale] on the application (and on [context]); with [restart] the [intent] is started as
     * a new task, so the pages are made again in the new language.
     */
    @JvmStatic
    fun applyLanguage(context: Context, locale: Locale, intent: Intent?, restart: Boolean) {
        Locale.setDefault(locale)
        application?.let { updateResources(it, locale) }
        updateResources(context, locale)
        listener?.onCacheLanguageLocale(locale)
        if (restart && intent != null && intent.component != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, locale: Locale) {
        val res = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        res.updateConfiguration(config, res.displayMetrics)
    }
}
