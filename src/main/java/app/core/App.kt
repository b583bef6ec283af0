/*
 * Keeps one App, built once from an AppBuilder that wraps an HttpInitializerProvider, in the
 * companion's instance field.
 */
package app.core

import api.HttpInitializerProvider

class App private constructor(private var config: AppBuilder) {

    companion object Initializer {

        private var instance: App? = null

        /** Creates the single instance; may only be called once. */
        @JvmStatic
        fun initialize(builder: AppBuilder) {
            // A repeat call throws rather than replacing the stored App.
            if (instance != null) {
                throw IllegalStateException("Already initialized")
            }
            instance = builder.build()
        }

    }

    class AppBuilder(private var creator: HttpInitializerProvider) {

        fun build(): App = App(this)


    }

}
