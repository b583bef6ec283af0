package com.heytap.store.businessbase.view.creator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.heytap.store.base.core.state.StateViewService

/**
 * The empty state of a page: the hint text centred (nothing when the hint is null).
 */
class EmptyViewCreator @JvmOverloads constructor(private val hint: String? = null) : StateViewService {
    override fun createStateView(context: Context): View =
        TextView(context).apply {
            gravity = Gravity.CENTER
            text = this@EmptyViewCreator.hint ?: ""
        }
}
