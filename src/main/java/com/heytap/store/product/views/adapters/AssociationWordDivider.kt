package com.heytap.store.product.views.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A hairline of the given colour under each suggested word, inset by the rows' horizontal padding;
 * the last row (the hint under the suggestions) gets none.
 */
class AssociationWordDivider(color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(0, 0, 0, if (position in 0 until count - 1) height(view) else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= count - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(
                (parent.paddingLeft + child.paddingLeft).toFloat(), top,
                (parent.width - parent.paddingRight - child.paddingRight).toFloat(), top + height(child), paint
            )
        }
    }

    private fun height(view: View): Int = maxOf(1, (0.5f * view.resources.displayMetrics.density).toInt())
}
