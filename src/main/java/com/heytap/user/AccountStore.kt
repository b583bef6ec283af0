/*
 * Supplies toObservable for account holders from a BehaviorSubject that subclasses can swap by
 * overriding getSubject. Emissions pass through a buffered Flowable and back to an Observable.
 */
package com.heytap.user

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class AccountStore<T> : AccountHolder<T> {

    private val subject: BehaviorSubject<T> = BehaviorSubject.create()

    override fun toObservable(): Observable<T> {
        return getSubject().toFlowable(BackpressureStrategy.BUFFER).toObservable()
    }

    protected open fun getSubject(): BehaviorSubject<T> {
        return subject
    }
}
