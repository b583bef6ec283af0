/*
 * Describes a holder for an account of type T: the default updateUser and login(user) methods only
 * overwrite account, and implementers supply login flow, token and state checks.
 */
package com.heytap.user

import android.content.Context
import io.reactivex.Observable

interface AccountHolder<T> {

    var account: T

    fun getUser(): T?

    fun updateUser(user: T) {
        account = user
    }

    fun initAccount()

    fun login(context: Context, module: String = "", function: String = "")

    fun login(user: T) {
        account = user
    }

    fun logout(force: Boolean?)

    fun getToken(context: Context): String

    fun isLogin(): Boolean

    fun toObservable(): Observable<T>
}
