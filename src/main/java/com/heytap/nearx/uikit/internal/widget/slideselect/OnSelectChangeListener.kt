package com.heytap.nearx.uikit.internal.widget.slideselect

interface OnSelectChangeListener {
    fun onSelectChange(position: Int, text: String?)
}
