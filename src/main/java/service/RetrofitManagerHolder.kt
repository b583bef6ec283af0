package service

import locator.ServiceLocator

/** Finds the app's services (routes of the router) for the main screen. */
class RetrofitManagerHolder private constructor() {
    fun <T> getService(service: Class<out T>): T? = ServiceLocator.getInstance().getService(service)

    companion object {
        private val INSTANCE = RetrofitManagerHolder()

        @JvmStatic
        fun getInstance(): RetrofitManagerHolder = INSTANCE
    }
}
