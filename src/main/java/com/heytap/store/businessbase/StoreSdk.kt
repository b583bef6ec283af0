package com.heytap.store.businessbase

import com.heytap.store.businessbase.services.AppService
import com.heytap.user.UserService
import locator.ServiceLocator

/**
 * The store's services as the SDK hands them out: looked up in the service registry on each call,
 * null until registered.
 */
object StoreSdk {
    @JvmStatic
    fun appServiceProvider(): AppService? = ServiceLocator.getInstance().getService(AppService::class.java)

    @JvmStatic
    fun userServiceProvider(): UserService? = ServiceLocator.getInstance().getService(UserService::class.java)
}
