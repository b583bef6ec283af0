package com.heytap.store.platform.share

import android.app.Activity

/**
 * Result is reported through the listener, which may be null.
 */
interface Sharer2 {

    /**
     * 分享
     * @param activity activity
     * @param entity ShareEntity2
     * @param listener ShareListener
     */
    fun share(
        activity: Activity,
        entity: ShareEntity2,
        listener: ShareListener?
    )

}
