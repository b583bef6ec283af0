package com.heytap.mall.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Products of an article in the things dialog, one under another, 12dp apart. */
class ArticleThingsItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        linearOffsets(outRect, view, parent, 0F, 12F)
    }
}
