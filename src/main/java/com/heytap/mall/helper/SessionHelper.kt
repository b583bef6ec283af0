/*
 * Keeps one session string in memory and mirrors it to shared preferences, reading the saved copy
 * once when the object is first used. requestSession asks the account service for a fresh session,
 * stores it in both places, and then reports success or failure through a callback on the main
 * thread. clearSession blanks both copies, and withSession makes sure a logged-in user has a
 * session before running the caller's code.
 */
package com.heytap.mall.helper

import com.heytap.mall.http.api.impl.AccountServiceImpl
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.user.LocalUser
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import io.galvafen.cache.sp.SharedPreHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

object SessionHelper {

    /**
     * Holds the running request so that a new call can cancel the earlier one.
     */
    private var sessionDisposable: Disposable? = null

    var session: String = ""
        private set

    init {
        // A blank value means no session is held, which withSession uses to decide whether to
        // fetch one.
        session = SharedPreHelper.getString2("session") ?: ""
    }

    fun requestSession(callback: (Boolean) -> Unit) {
        // Disposing the earlier request means its callback never fires, so only the latest caller
        // hears back.
        sessionDisposable?.dispose()
        sessionDisposable = AccountServiceImpl.get().getSessionFromToken(
            bizContent = RequestBodyHelper.create(
                "sourcePackageName" to "Vendor+com.heytap.mall"
            )
        )
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The session is stored before the callback runs, so the callback already sees the
                // new value.
                session = it
                SharedPreHelper.putString("session", it)
                callback(true)
            }
            .doOnError { callback(false) }
            .doFinally { sessionDisposable?.dispose() }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--getSessionFromToken--"))
    }

    fun clearSession() {
        session = ""
        SharedPreHelper.putString("session", "")
    }

    fun withSession(callback: () -> Unit) {
        // The callback runs whether the fetch succeeds or fails; users who are not logged in skip
        // the fetch entirely.
        if (LocalUser.get().isLogin() && session.isBlank()) requestSession { callback() }
        else callback()
    }
}
