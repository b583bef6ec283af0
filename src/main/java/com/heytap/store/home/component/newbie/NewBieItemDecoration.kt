package com.heytap.store.home.component.newbie

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.platform.tools.DensityUtils

/**
 * Spacing of the newbie gift row: each item keeps 6 dp on both sides, so three items take the 36 dp that
 * NewBieItemAdapter leaves out of the screen width.
 */
class NewBieItemDecoration(private val adapter: RecyclerView.Adapter<*>?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= (adapter?.itemCount ?: 0)) return
        val gap = DensityUtils.dpToPx(6f)
        outRect.left = gap
        outRect.right = gap
    }
}
