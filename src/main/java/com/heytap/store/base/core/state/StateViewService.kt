package com.heytap.store.base.core.state

import android.content.Context
import android.view.View

/** Makes the view of one page state (loading, empty, error, ...) and hears when it shows or hides. */
interface StateViewService {

    fun createStateView(context: Context): View?

    fun onStateViewVisibleChanged(visible: Boolean) {}
}
