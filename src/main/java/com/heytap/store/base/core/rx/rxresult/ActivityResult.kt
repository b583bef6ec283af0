package com.heytap.store.base.core.rx.rxresult

import android.app.Activity
import android.content.Intent

/** One result delivered to an activity's onActivityResult. */
class ActivityResult(val requestCode: Int, val resultCode: Int, data: Intent?) {

    /** The returned intent; an empty one when the activity returned none. */
    val data: Intent = data ?: Intent()

    val isResultOK: Boolean get() = resultCode == Activity.RESULT_OK
}
