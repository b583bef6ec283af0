/*
 * Reports the login state as an Outcome. A logged-in user gives success carrying the token, and
 * anything else gives failure.
 */
package com.heytap.store

import android.content.Context

import com.heytap.user.UserService

import result.Outcome

internal class StoreShortsModuleRequireLoginLambda(
    private val userService: UserService?,
    private val callback: ((Outcome) -> Unit)?,
    private val context: Context
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        // A null userService counts as logged out and takes the failure path.
        if (userService?.isLogin() == true) {
            // A null token becomes "", so success always carries a non-null string.
            callback?.invoke(Outcome.Success(userService?.getToken(context) ?: ""))

        } else {
            callback?.invoke(Outcome.Failure(Throwable("")))
        }
    }
}
