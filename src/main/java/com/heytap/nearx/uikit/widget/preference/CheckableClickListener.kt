/*
 * Toggles the checked state of its stored switch view on any click, whichever view was clicked.
 */
package com.heytap.nearx.uikit.widget.preference

import android.view.View
import android.widget.Checkable

internal class CheckableClickListener(private val switchView: View?) : View.OnClickListener {
    override fun onClick(v: View) {
        switchView as Checkable
        switchView.isChecked = !switchView.isChecked
    }
}
