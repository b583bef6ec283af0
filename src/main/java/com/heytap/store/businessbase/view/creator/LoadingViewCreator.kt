package com.heytap.store.businessbase.view.creator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.heytap.store.base.core.state.StateViewService

/**
 * The loading state of a page: a progress wheel in the middle.
 */
class LoadingViewCreator : StateViewService {
    override fun createStateView(context: Context): View =
        FrameLayout(context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
}
