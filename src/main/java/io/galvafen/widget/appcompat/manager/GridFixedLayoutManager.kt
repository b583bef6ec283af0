package io.galvafen.widget.appcompat.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid whose few items all stand in view at once, so it never scrolls itself. */
class GridFixedLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
