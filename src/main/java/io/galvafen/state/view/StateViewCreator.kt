package io.galvafen.state.view

import android.content.Context
import android.view.View

/** Makes the view a page shows for one of its states (loading, empty ...) and hears when it shows or hides. */
interface StateViewCreator {

    fun createStateView(context: Context): View?

    fun onStateViewVisibleChanged(isVisible: Boolean)
}
