package com.heytap.nearx.uikit.internal.widget.slideselect

/** Told which row the finger was lifted over (-10 when over none). */
interface OnFingerUpListener {
    fun onUpEvent(mSelectItem: Int)
}
