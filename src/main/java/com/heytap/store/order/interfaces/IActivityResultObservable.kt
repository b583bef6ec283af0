/*
 * Registers activity-result observers, kept in a list of weak references.
 */
package com.heytap.store.order.interfaces

import java.lang.ref.WeakReference

interface IActivityResultObservable {

    fun addObserver(observer : IActivityResultObserver)

    val resultObservers : ArrayList<WeakReference<IActivityResultObserver>>
}
