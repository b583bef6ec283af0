package com.heytap.store.base.core.rx.rxresult

import io.reactivex.subjects.Subject

/** An activity that hands its next onActivityResult to the subject it returns. */
interface ActivityResultOwner {
    fun getActivityResult(): Subject<ActivityResult>
}
