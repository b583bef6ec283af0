/*
 * A linear layout manager that logs and suppresses exceptions thrown while laying out children
 * and, when given a dimension resource, limits its measured height to that resource's pixel size.
 */
package com.heytap.store.base.core.manager

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.platform.tools.ResourceHelper

class MaxHeightLinearLayoutManager(
    context: Context, orientation: Int, private @DimenRes val maxHeightRes: Int = -1
) : LinearWrapperLayoutManager(context, orientation, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
        // The default of -1 means no limit, so the parent's height spec is used; otherwise an
        // AT_MOST spec lets the content height stand until it reaches the resource's pixel offset.
        super.setMeasuredDimension(childrenBounds, wSpec, if (maxHeightRes != -1)
            View.MeasureSpec.makeMeasureSpec(ResourceHelper.resources.getDimensionPixelOffset(maxHeightRes), View.MeasureSpec.AT_MOST) else hSpec)
    }
}
