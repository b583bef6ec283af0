/*
 * Decides at startup whether to ask Google Play for an in-app review. It counts launches on
 * separate days in EasyDataStore and, once enough have been seen, requests the review after a
 * delay. initialize loads the shared companion state (the ReviewManager, the last show time and
 * the completed flag) and must run before requestReview, which does nothing while the manager is
 * null. requestReview asks for ReviewInfo. onReviewInfoReceived launches the flow only when
 * nothing has been recorded yet and a foreground activity exists. onReviewFlowFinished records the
 * outcome that later launches read back.
 */
package com.heytap.store.context.initializer

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.lifecycle.AppLifecycleObserver

class GooglePlayReviewInitializer : ApplicationInitializer {
    override fun initialize(application: Application) {
        reviewManager = ReviewManagerFactory.create(application)
        reviewShowTime = EasyDataStore.getLongData(KEY_SHOW_GOOGLE_REVIEW_TIME, -1)
        reviewCompleted = EasyDataStore.getBooleanData(KEY_SHOW_GOOGLE_REVIEW_COMPLETED, false)
        // A stored count of 0 means a first launch or a count reset further down. The current time
        // becomes the reference and the count starts at 1, so the day check below sees a gap near
        // zero.
        var openAppCount = EasyDataStore.getIntData(KEY_OPEN_APP_COUNT, 0)
        if (openAppCount == 0) {
            EasyDataStore.putLongData(KEY_OPEN_APP_TIME, System.currentTimeMillis())
            openAppCount = 1
            EasyDataStore.putIntData(KEY_OPEN_APP_COUNT, openAppCount)
        }
        val latestOpenTime = EasyDataStore.getLongData(KEY_OPEN_APP_TIME, System.currentTimeMillis())
        // For example, launches at day 0, 1.5 and 3 give counts 1, 2 and 3, because each gap from
        // the stored time exceeds a day and the stored time moves forward each time.
        if (System.currentTimeMillis() - latestOpenTime > DAY_TIME) {
            //如果上次存储时间，跟这次打开间隔大于一天，启动次数增加一次
            openAppCount++
            EasyDataStore.putLongData(KEY_OPEN_APP_TIME, System.currentTimeMillis())
        }
        // The gap is measured from latestOpenTime, read before the update above. A gap over seven
        // days therefore resets the count to 0, which replaces the increment just made, and the
        // next launch starts again from 1.
        if (System.currentTimeMillis() - latestOpenTime > 7 * DAY_TIME) {
            //如果上次存储时间，跟这次打开间隔大于一周，启动次数重置
            openAppCount = 0
            EasyDataStore.putIntData(KEY_OPEN_APP_COUNT, openAppCount)
            EasyDataStore.putLongData(KEY_OPEN_APP_TIME, System.currentTimeMillis())
        } else {
            // At 3 or more the count is not written back, so the stored value stays at what the
            // previous launch saved.
            if (openAppCount >= 3) {
                //启动应用不少于3次
                //如果没有展示过Google Review功能
                //或者是距离上次展示超过10天
                if (!reviewCompleted && (reviewShowTime == -1L || System.currentTimeMillis() - reviewShowTime > 889032704L)) {
                    // The review request runs 10000 ms later instead of inline during startup.
                    postDelayed(10000) {
                        requestReview()
                    }
                }
            } else {
                //启动次数小于3次，存储一下
                EasyDataStore.putIntData(KEY_OPEN_APP_COUNT, openAppCount)
            }
        }
    }

    companion object: ApplicationInitializerCreator<GooglePlayReviewInitializer> {

        private const val KEY_SHOW_GOOGLE_REVIEW_TIME = "show_google_review_time"
        private const val KEY_SHOW_GOOGLE_REVIEW_COMPLETED = "show_google_review_completed"
        private const val KEY_OPEN_APP_COUNT = "open_app_count"
        private const val KEY_OPEN_APP_TIME = "open_app_time"
        private const val DAY_TIME = 24 * 60 * 60 * 1000L

        /**
         * Null until initialize runs; requestReview reads it through getReviewManager and silently
         * skips when it is null.
         */
        private var reviewManager: ReviewManager? = null

        fun getReviewManager(): ReviewManager? {
            return reviewManager
        }

        /**
         * Filled from EasyDataStore by initialize; these in-memory defaults are only seen before
         * that call.
         */
        private var reviewShowTime: Long = 0L
        private var reviewCompleted: Boolean = false

        @SuppressLint("LongLogTag")
        fun requestReview() {
            val reviewManager = this.getReviewManager()
            reviewManager?.let { manager ->
                try {
                    // requestReviewFlow is asynchronous, and the ReviewInfo result arrives in the
                    // completion listener. Only exceptions thrown while starting the request are
                    // caught here.
                    val flow = manager.requestReviewFlow()
                    flow.addOnCompleteListener { task ->
                        onReviewInfoReceived(manager, task)
                    }
                } catch (e: Exception) {
                    Log.e("GooglePlayReviewInitializer","Open Google Review Flow have some error：${e.message}")
                }
            }
        }

        private fun onReviewInfoReceived(manager: ReviewManager, task: Task<ReviewInfo>) {
            // Re-reads persisted state rather than the companion fields, so an outcome recorded
            // after initialize still prevents a second prompt. Any stored show time above 0, or
            // the completed flag, ends the call here.
            if (EasyDataStore.getLongData(KEY_SHOW_GOOGLE_REVIEW_TIME, -1) > 0L
                || EasyDataStore.getBooleanData(KEY_SHOW_GOOGLE_REVIEW_COMPLETED, false)) {
                //有记录不在弹框。
                return
            }
            try {
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val activity = ActivityHelper.currentActivity()
                    activity?.let {
                        // Needs both a current activity to host the review UI and the app in the
                        // foreground; otherwise the ReviewInfo is dropped without retry.
                        if (!AppLifecycleObserver.isInBackground()){
                            //当Google Review调用时，界面在后台。就不唤起Google Review
                            val flow = reviewInfo?.let { info -> manager.launchReviewFlow(it, info) }
                            flow?.addOnCompleteListener { _task ->
                                onReviewFlowFinished(_task)
                            }
                        }
                    }
                } else {
                    Log.e("GooglePlayReviewInitializer", "Open Google Review Flow have some error.")
                }
            } catch (e: Exception) {
                //ignore
            }
        }

        /**
         * A successful flow stores the current time, which both the startup interval check and the
         * guard in onReviewInfoReceived read. A completed but unsuccessful flow sets the completed
         * flag instead, which stops every later request.
         */
        private fun onReviewFlowFinished(task: Task<Void?>) {
            if (task.isSuccessful) {
                EasyDataStore.putLongData(KEY_SHOW_GOOGLE_REVIEW_TIME, System.currentTimeMillis())
            } else if (task.isComplete){
                EasyDataStore.putBooleanData(KEY_SHOW_GOOGLE_REVIEW_COMPLETED, true)
            }
        }

        /**
         * The parameter map is not used; each call returns a new instance while all review state
         * lives in this companion.
         */
        override fun createInitializer(parameter: Map<String, Any>): GooglePlayReviewInitializer {
            return GooglePlayReviewInitializer()
        }
    }

}
