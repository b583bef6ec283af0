/*
 * Holds a route match type, its postcard, an optional handler that takes a string and a Bundle,
 * and a mutable navError. The constructor throws InitException for a CUSTOM_METHOD card that has
 * no method.
 */
package app.router.nav

import android.os.Bundle
import com.heytap.store.platform.htrouter.exception.InitException
import com.heytap.store.platform.htrouter.facade.Postcard
import com.heytap.store.platform.htrouter.launcher.business.base.RouteMatchType

class NavCard(
    val type: RouteMatchType,
    val postcard: Postcard,
    val method: ((String, Bundle) -> Unit)? = null,
    var navError: Any? = null
) {
    init {
        // A custom-method route has to carry the method that handles it
        when (type) {
            RouteMatchType.CUSTOM_METHOD -> {
                if (method == null) {
                    // The check fails inside the constructor, so a CUSTOM_METHOD card with a null
                    // method can never exist.
                    throw InitException("HTRouter::Init NavCard error, method can be null when type point to CUSTOM_METHOD")
                }
            }
            else -> {}
        }
    }
}
