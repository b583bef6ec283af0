/*
 * Caps the measured height of a linear list layout at a dimension resource, falling back to the
 * incoming height spec when the resource is -1.
 */
package com.heytap.mall.layoutManager

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import io.galvafen.resources.ResourceProvider
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager

class MaxHeightLinearLayoutManager(
    context: Context,
    orientation: Int,
    @DimenRes private val maxHeightRes: Int
) : LinearWrapperLayoutManager(context, orientation, false) {

    override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
        // An AT_MOST spec lets the list shrink to its content but no taller. If the dimension
        // resolves to 300 px, 500 px of content yields 300, and 200 px yields 200.
        val mSpec = if (maxHeightRes != -1) {
            View.MeasureSpec.makeMeasureSpec(
                ResourceProvider.getDimensionPixelSize(maxHeightRes),
                View.MeasureSpec.AT_MOST
            )

        } else {
            hSpec
        }
        super.setMeasuredDimension(childrenBounds, wSpec, mSpec)
    }
}
