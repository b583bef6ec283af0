package lifecycle

/**
 * A component told when its host is created.
 */
interface LifecycleCallback {
    fun onCreate()
}
