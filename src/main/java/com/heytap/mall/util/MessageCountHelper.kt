package com.heytap.mall.util

import com.heytap.mall.http.api.impl.AccountServiceImpl
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.util.rx.unwrapData
import com.heytap.user.LocalUser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The signed-in user's count of new (unread) messages, which the Me tab's red dot and the message
 * icon follow.
 */
object MessageCountHelper {

    private val countSubject = BehaviorSubject.createDefault(0)

    private var countDisposable: Disposable? = null

    /** Fetches the count again; signed out it is 0. */
    fun refresh() {
        countDisposable?.dispose()
        if (!LocalUser.get().isLogin()) {
            countSubject.onNext(0)
            return
        }
        countDisposable = AccountServiceImpl.get().getUnreadMessageCount()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .doOnNext { countSubject.onNext(it.newMessageCount ?: 0) }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--refreshMessageCount--"))
    }

    /** The last count and every later one. */
    fun observeMessageCount(): Observable<Int> = countSubject.hide()
}
