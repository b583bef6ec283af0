/*
 * Maps a tab index to its HomeTab page-group name, and copies the "source_from" extra from an
 * Intent into a Fragment's arguments, adding "message_id" for push sources.
 */
package com.heytap.store.businessbase.analytics

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.heytap.store.businessbase.HomeTab

object AnalyticsSourceHelper {
    /**
     * Any index outside 0..3 falls back to "Home", so -1 or 7 both return HOME's group.
     */
    fun pageGroupForIndex(index: Int): String {
        return when (index) {
            HomeTab.HOME.index -> HomeTab.HOME.pageGroup
            HomeTab.CATEGORY.index -> HomeTab.CATEGORY.pageGroup
            HomeTab.DISCOVERY.index -> HomeTab.DISCOVERY.pageGroup
            HomeTab.ME.index -> HomeTab.ME.pageGroup
            else -> HomeTab.HOME.pageGroup
        }
    }

    fun attachSourceFrom(intent: Intent, fragment: Fragment): Fragment {
        val sourceFrom = intent.getStringExtra("source_from")
        if (!sourceFrom.isNullOrBlank()) {
            // Existing arguments are reused; a new Bundle is set only while state is unsaved,
            // because setting arguments after that throws.
            val args = fragment.arguments ?: Bundle().also {
                if (!fragment.isStateSaved) {
                    fragment.arguments = it
                }
            }
            args.putString("source_from", sourceFrom)
            if (sourceFrom == "PUSH_SERVICE") {
                args.putString("message_id", intent.getStringExtra("message_id"))
            }
        }
        return fragment
    }
}
