package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mall.R

/** Spaces the device rows of the switch-device dialog: a gap above every row but the first. */
class SwitchDeviceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = parent.resources.getDimensionPixelSize(R.dimen.dp_8)
        }
    }
}
