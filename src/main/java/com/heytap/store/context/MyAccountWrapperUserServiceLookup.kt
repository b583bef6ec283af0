/*
 * Function object that looks up UserService from ServiceLocator on every call, returning null if
 * absent.
 */
package com.heytap.store.context

import com.heytap.user.UserService
import locator.ServiceLocator

private object MyAccountWrapperUserServiceLookup : () -> UserService? {

    override fun invoke(): UserService? {
        return ServiceLocator.instance.getService(UserService::class.java)
    }
}
