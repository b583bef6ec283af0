package com.heytap.store.businessbase.view.creator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.store.base.core.state.StateViewService

/**
 * The network error state of a page: the failure text and a refresh button that runs retry.
 */
class NetworkErrorViewCreator(
    private val retry: () -> Unit,
    private val failedText: String,
    private val refreshText: String?
) : StateViewService {
    override fun createStateView(context: Context): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = failedText })
            addView(Button(context).apply {
                text = refreshText ?: ""
                setOnClickListener { retry() }
            })
        }
}
