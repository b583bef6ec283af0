/*
 * Singleton function object that returns the currently registered AppService on each call, or null
 * when the locator has none.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.businessbase.services.AppService

import locator.ServiceLocator

internal object AppServiceProvider : () -> AppService? {
    override fun invoke(): AppService? =
        ServiceLocator.getInstance().resolve(AppService::class.java)
}
