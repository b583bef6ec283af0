/*
 * Registers review-upload observers, kept in a list of weak references.
 */
package com.heytap.store.order.interfaces

import java.lang.ref.WeakReference

interface IReviewUploadObservable {

    fun addObserver(observer : IReviewUploadObserver)

    val uploadObservers : ArrayList<WeakReference<IReviewUploadObserver>>
}
