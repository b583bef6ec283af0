/*
 * Asks router interceptors in turn whether to take over a route, and stops at the first that
 * returns true. Interceptors added most recently are asked first.
 */
package com.heytap.webview.extension

import android.content.Context

import com.heytap.webview.extension.activity.RouterData
import com.heytap.webview.extension.config.IRouterInterceptor

/**
 * <p>
 * [IRouterInterceptor] 消息分发组.单纯的链式分发,分发消息
 */
class RouterInterceptorGroup : IRouterInterceptor {
    private val routerInterceptors = ArrayList<IRouterInterceptor>()
    /**
     * 将[IRouterInterceptor]添加到消息分发组中
     * 插入到组首
     */
    fun add(routerInterceptor: IRouterInterceptor) {
        // Inserting at index 0 reverses the order of addition: adding A and then B makes B run
        // before A.
        routerInterceptors.add(0, routerInterceptor)
    }

    /**
     * 将[RouterData]给消息分发组中包含的[IRouterInterceptor]来处理
     */
    override fun intercept(context: Context, router: RouterData): Boolean {
        routerInterceptors.forEach {
            val b = it.intercept(context, router)
            if (b) {
                return true
            }
        }
        // An empty group, or one in which every interceptor declines, returns false.
        return false
    }
}
