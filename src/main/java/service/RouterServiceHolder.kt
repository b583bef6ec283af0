package service

import locator.ServiceLocator

/** Finds the app's services (routes of the router) for the main screen. */
class RouterServiceHolder private constructor() {
    fun <T> getService(service: Class<out T>): T? = ServiceLocator.getInstance().getService(service)

    companion object {
        private val INSTANCE = RouterServiceHolder()

        @JvmStatic
        fun getInstance(): RouterServiceHolder = INSTANCE
    }
}
