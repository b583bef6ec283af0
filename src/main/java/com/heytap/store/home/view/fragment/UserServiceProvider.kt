/*
 * Looks up UserService from the ServiceLocator on every call; the result type allows null.
 */
package com.heytap.store.home.view.fragment

import com.heytap.user.UserService
import kotlin.jvm.functions.Function0
import locator.ServiceLocator

object UserServiceProvider : Function0<UserService?> {

    override fun invoke(): UserService? {
        return ServiceLocator.instance().getService(UserService::class.java)
    }
}
