/*
 * Asks Google Play's in-app review API for a review prompt, using two EasyDataStore keys as a
 * gate: the time of the last successful launch and a flag that blocks further requests.
 * requestReview checks the gate and requests ReviewInfo. When that request finishes, it checks the
 * keys again, launches the review flow on the current foreground activity, and then records the
 * outcome. A successful launch restarts the waiting interval. A launch that completes without
 * success sets the flag, so no later call gets past the gate.
 */
package com.heytap.store.util

import android.content.Context
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.lifecycle.AppLifecycleObserver

object GoogleReviewHelper {

    fun requestReview(context: Context) {
        try {
            val startTime =
                EasyDataStore.getLongData("show_google_review_time", -1)
            val completed =
                EasyDataStore.getBooleanData(
                    "show_google_review_completed",
                    false
                )
            // 距上次展示超过该间隔（毫秒）才再次请求评价
            if (!completed && (startTime == -1L || System.currentTimeMillis() - startTime > 889032704L)) {
                val manager = ReviewManagerFactory.create(context)
                val request = manager.requestReviewFlow()
                // The listener runs after the request finishes, so both keys are read again. If
                // another call has recorded a time or set the flag in the meantime, this result is
                // dropped, which allows only one launch for each stored state.
                request.addOnCompleteListener { task ->
                    if (EasyDataStore.getLongData(
                            "show_google_review_time",
                            -1
                        ) == startTime &&
                        !EasyDataStore.getBooleanData(
                            "show_google_review_completed",
                            false
                        )
                    ) {
                        if (task.isSuccessful) {
                            // We can get the ReviewInfo object
                            val reviewInfo = task.result
                            val activity = ActivityHelper.currentActivity()
                            activity?.let {
                                try {
                                    // When the app is in the background, the ReviewInfo is thrown
                                    // away and nothing is stored, so the next call asks again.
                                    if (!AppLifecycleObserver.isBackground()) {
                                        val flow = reviewInfo?.let { info ->
                                            manager.launchReviewFlow(it, info)
                                        }
                                        flow?.addOnCompleteListener { result ->
                                            if (result.isSuccessful) {
                                                // Only a successful launch stores the time, and that
                                                // starts the next interval.
                                                EasyDataStore.putLongData(
                                                    "show_google_review_time",
                                                    System.currentTimeMillis()
                                                )
                                            } else if (result.isComplete) {
                                                // This branch covers a flow that completed but did
                                                // not succeed. Setting the flag makes the gate at
                                                // the top reject every later call.
                                                EasyDataStore.putBooleanData("show_google_review_completed", true)
                                            }
                                        }
                                    }
                                } catch (e: NoSuchMethodException) {
                                }
                            }
                        } else {
                            Log.e("ShopClientJS", "Open Google Review Flow have some error.")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ShopClientJS", "Open Google Review Flow have some error:" + e.message)
        }
    }

}
