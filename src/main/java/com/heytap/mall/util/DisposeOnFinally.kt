/*
 * Action that disposes the Disposable held in the shared Ref, skipping null.
 */
package com.heytap.mall.util

import kotlin.jvm.internal.Ref

internal class DisposeOnFinally(private val ref: Ref.ObjectRef<io.reactivex.rxjava3.disposables.Disposable?>) :
    io.reactivex.rxjava3.functions.Action {
    override fun run() {
        ref.element?.dispose()
    }
}
