package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Devices in the switch-device dialog, one under another, 8dp apart. */
class SwitchDeviceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        linearOffsets(outRect, view, parent, 0F, 8F)
    }
}
