package com.heytap.mall.layoutManager

import android.graphics.Rect
import android.view.View
import io.galvafen.resources.ResourceProvider
import com.heytap.store.base.core.manager.GridWrapperLayoutManager

/**
 * A special GridLayoutManager to make the RV item not bigger than a certain height
 *
 * If the max height resource is -1, the height is not limited.
 * 不需要限制高度时为 -1
 */
class MaxHeightGridLayoutManager protected constructor() :
    GridWrapperLayoutManager(null, 0, 0, false) {

    /**
     * -1 disables the height limit; any other value is read as a dimension resource id.
     */
    private var maxHeightRes: Int = -1

    /**
     * Only the height argument changes; width and bounds reach the superclass untouched.
     */
    override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
        super.setMeasuredDimension(
            childrenBounds,
            wSpec,
            if (maxHeightRes != -1) {
                // An AT_MOST spec of the resolved dimension replaces hSpec as the height argument.
                View.MeasureSpec.makeMeasureSpec(
                    ResourceProvider.getDimensionPixelSize(maxHeightRes),
                    View.MeasureSpec.AT_MOST
                )
            }
            else hSpec
        )
    }
}
