package com.heytap.store.base.core.rx.rxresult

import android.app.Activity
import android.content.Intent
import io.reactivex.Observable

/**
 * Starts an activity for a result and emits that result; the starting activity must be an
 * [ActivityResultOwner], which passes its next onActivityResult on.
 */
object RxActivityResult {

    const val REQUEST_CODE = 0x5258

    @JvmStatic
    fun startIntent(activity: Activity?, intent: Intent): Observable<ActivityResult> {
        val owner = activity as? ActivityResultOwner
            ?: return Observable.error(IllegalStateException("${activity?.javaClass?.name} is not an ActivityResultOwner"))
        val subject = owner.getActivityResult()
        activity.startActivityForResult(intent, REQUEST_CODE)
        return subject
    }
}
