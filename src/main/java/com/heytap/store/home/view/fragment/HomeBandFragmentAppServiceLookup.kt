/*
 * Supplier that asks ServiceLocator for AppService on each call; the result may be null.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator

internal object HomeBandFragmentAppServiceLookup : () -> AppService? {
    override fun invoke(): AppService? =
            ServiceLocator.getInstance().getService(AppService::class.java)
}
