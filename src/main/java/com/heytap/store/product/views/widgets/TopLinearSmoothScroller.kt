/*
 * A smooth scroller that stops with the target item's top edge aligned to the list's top.
 */
package com.heytap.store.product.views.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopLinearSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START //第一个item对上recycleview
    }
}
