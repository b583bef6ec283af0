package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the items of a list: below each item of a vertical list, after each item of a
 * horizontal one, and both ways in a grid; with includeEdge the last item gets it too.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val horizontalSpace: Int,
    private val verticalSpace: Int = horizontalSpace,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val last = position == count - 1
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val column = position % manager.spanCount
                if (column < manager.spanCount - 1 || includeEdge) outRect.right = horizontalSpace
                if (position + manager.spanCount < count || includeEdge) outRect.bottom = verticalSpace
            }
            is LinearLayoutManager -> if (!last || includeEdge) {
                if (manager.orientation == RecyclerView.HORIZONTAL) outRect.right = horizontalSpace
                else outRect.bottom = verticalSpace
            }
            else -> if (!last || includeEdge) outRect.bottom = verticalSpace
        }
    }
}
