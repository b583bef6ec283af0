package feature

import com.heytap.store.platform.tools.AppContextHolder

/**
 * Device features as the system declares them (PackageManager.hasSystemFeature), e.g. the fold hardware type.
 */
object SystemFeatureUtils {
    @JvmStatic
    fun hasSystemFeature(name: String): Boolean =
        AppContextHolder.getContext().packageManager.hasSystemFeature(name)
}
