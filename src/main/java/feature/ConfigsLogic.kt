package feature

import com.heytap.store.platform.tools.AppContextHolder

/** Device features as the package manager reports them (hardware types, e.g. a foldable). */
object ConfigsLogic {
    @JvmStatic
    fun hasSystemFeature(name: String): Boolean =
        AppContextHolder.get().packageManager.hasSystemFeature(name)
}
