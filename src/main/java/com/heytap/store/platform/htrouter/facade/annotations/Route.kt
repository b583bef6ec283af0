package com.heytap.store.platform.htrouter.facade.annotations

/** The router path of a service or page; [RouteTable][com.heytap.store.platform.htrouter.RouteTable] lists them. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route(val path: String, val name: String = "")
