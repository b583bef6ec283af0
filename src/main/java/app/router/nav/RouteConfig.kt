/*
 * Route settings from which a path and a match type are derived. A non-null customRoute selects
 * CUSTOM_METHOD whatever paths are set.
 */
package app.router.nav

import android.os.Bundle
import com.heytap.store.platform.htrouter.launcher.business.base.RouteMatchType

class RouteConfig(
    var routePathForAlias: String? = null,
    var routePathForPattern: String? = null,
    var customRoute: ((String, Bundle) -> Unit)? = null
) {
    // The alias path takes precedence over the pattern path
    fun getRoutePath(): String? = if (routePathForAlias == null) routePathForPattern else routePathForAlias

    /**
     * The match type depends only on customRoute, so a config with both a path and customRoute
     * reports CUSTOM_METHOD.
     */
    fun getMatchType(): RouteMatchType = if (customRoute != null) {
        RouteMatchType.CUSTOM_METHOD
    } else {
        RouteMatchType.ROUTE_PATH
    }

    /**
     * True only when all three fields are null, and an empty-string path still counts as set.
     */
    fun isEmpty(): Boolean = routePathForAlias == null && routePathForPattern == null && customRoute == null
}
