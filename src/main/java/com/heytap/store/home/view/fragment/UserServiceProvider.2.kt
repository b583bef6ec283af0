package com.heytap.store.home.view.fragment

import com.heytap.user.UserService

import locator.ServiceLocator

/**
 * Looks up UserService on each call, so the result may be null until a service is registered.
 */
internal object UserServiceProvider : () -> UserService? {
    override fun invoke(): UserService? {
        return ServiceLocator.getInstance().resolve(UserService::class.java)
    }
}
