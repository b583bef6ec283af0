/*
 * Carries push-notification origin data from a launch intent, either reporting a landing-page
 * event for an activity at once or copying the fields into a fragment's arguments.
 */
package com.heytap.store.base.core.datareport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heytap.store.base.core.datareport.helper.ReportPushHelper

object ReportIntentUtil {

    fun reportPushMsgLandingPageForActivity(intent: Intent?, context: Context, isNeedReportPush :Boolean? = true) {
        intent?.let {
            val sourceFrom = it.getStringExtra("source_from")
            // A null isNeedReportPush counts as false; the page is named by the context's simple
            // class name, and a missing message_id is sent as an empty string.
            if (sourceFrom == "PUSH_SERVICE" && isNeedReportPush == true) {
                ReportPushHelper.reportMsgLandingPage(
                    sourceFrom,
                    context.javaClass.simpleName,
                    it.getStringExtra("message_id") ?: "",
                    it.getStringExtra("push_data")
                )
            }
        }
    }

    fun reportPushMsgLandingPageFragment(intent: Intent?, fragment: Fragment, isNeedReportPush :Boolean? = true): Fragment {
        intent?.let {
            val sourceFrom = intent.getStringExtra("source_from")
            if (sourceFrom.isNullOrBlank()) {
                // A missing or blank source_from leaves the fragment's arguments untouched, as
                // does a null intent.
                return fragment
            }
            // Existing arguments are reused, so earlier keys survive and only these keys are
            // overwritten; message_id and push_data are added only for a push source and only when
            // non-blank.
            val bundle = fragment.arguments ?: Bundle()
            bundle.putString("source_from", sourceFrom)
            if (sourceFrom == "PUSH_SERVICE" && isNeedReportPush == true) {
                val messageId = intent.getStringExtra("message_id")
                if (!messageId.isNullOrBlank()) {
                    bundle.putString("message_id", messageId)
                }
                val pushData = intent.getStringExtra("push_data")
                if (!pushData.isNullOrBlank()) {
                    bundle.putString("push_data", pushData)
                }
            }
            fragment.arguments = bundle
        }
        return fragment
    }
}
