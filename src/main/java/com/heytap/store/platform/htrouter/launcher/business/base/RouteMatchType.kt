package com.heytap.store.platform.htrouter.launcher.business.base

/** How a route is served: by a registered path, or by a custom method. */
enum class RouteMatchType {
    ROUTE_PATH,
    CUSTOM_METHOD
}
