/*
 * Sets up screen adaptation for the whole app: initialize builds the config, creates the single
 * adapter and registers its activity lifecycle and configuration-change callbacks on the
 * Application. Each activity it is given is skipped if it is ScreenIgnorable, otherwise adapted
 * with its own config or the global one, all through ScreenHelper.
 */
package io.galvafen.screen.adapter

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import io.galvafen.screen.adapter.interfaces.ScreenConfigProvider
import io.galvafen.screen.adapter.interfaces.ScreenIgnorable

class ScreenAdapter {
    private val config: ScreenConfig
    private var helper: ScreenHelper

    private constructor(builder: ScreenConfig, helper: ScreenHelper) {
        this.config = builder
        this.helper = helper
    }

    companion object {
        private lateinit var instance: ScreenAdapter

        fun initialize(application: Application, builder: ScreenConfig.Builder): ScreenAdapter = createInstance(application, builder.build())

        private fun createInstance(application: Application, config: ScreenConfig): ScreenAdapter {
            // A second initialization throws, so initialize may succeed only once per process.
            if (::instance.isInitialized) {
                throw IllegalStateException("Already initialized")
            }
            val adapter = ScreenAdapter(config, ScreenHelper())
            // The instance is stored only after init returns, so if init throws, instance stays
            // unset and initialize can be tried again.
            adapter.init(application)
            instance = adapter
            return adapter
        }
    }

    fun init(application: Application) {
        val lifecycleCallback = LifecycleCallbacks {
            dispatchActivity(it)
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallback)

        val configChangeHandler: (Configuration) -> Unit = {
            // config changed
            helper.updateConfiguration(application, it, config)
        }
        application.registerComponentCallbacks(ComponentCallbacks(configChangeHandler))

        helper.register(application, config = config)
    }

    private fun dispatchActivity(activity: Activity) {
        // activities that opt out of adaptation are left untouched
        if (activity is ScreenIgnorable) return
        // This check runs after the ScreenIgnorable return, so an activity implementing both
        // interfaces is left alone.
        if (activity is ScreenConfigProvider) {
            val providedConfig = activity.screenConfig
            helper.applyProvidedConfig(activity, providedConfig)
        } else {
            helper.applyConfig(activity, config)
        }

    }

}
