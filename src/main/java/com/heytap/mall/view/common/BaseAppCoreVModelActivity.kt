/*
 * Base activity for view-model screens that reports an app-start tracking event right after the
 * parent's onCreate, but only when the launching intent carries a non-blank "message_id" extra.
 * The event records a push source, the stored first-load flag, a page name resolved from the
 * intent action, and the message id as its attachment.
 */
package com.heytap.mall.view.common

import android.os.Bundle
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.util.PageNameResolver
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.app.core.view.common.AppCoreVModelActivity
import io.galvafen.cache.sp.SharedPreHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

open abstract class BaseAppCoreVModelActivity<B : BaseViewModel<*>>: AppCoreVModelActivity<B>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate on every creation, including recreation from saved state, so
        // the same intent can report more than once.
        trackPushAppStart()
    }

    // Reports an app start event when the activity was opened from a push message
    private fun trackPushAppStart() {
        intent?.let { safeIntent ->
            val messageId = safeIntent.getStringExtra("message_id")
            if (messageId.isNullOrBlank()) {
                return
            }
            // Defaults to true when the key was never stored; this method only reads the flag and
            // never writes it.
            val isFirstLoad = SharedPreHelper.getBoolean2("isFirstLoad", true)
            val analytics = NearxAnalytics.APP_START
            val pageName = PageNameResolver.pageName(safeIntent.action)
            TrackEventBuilder.create(analytics.typeId, analytics.eventId)
                .add("source", "push")
                .add("is_first_time", isFirstLoad.toString())
                .add("page", pageName)
                .add("attach", messageId)
                .commit()
        }
    }


}
