package com.heytap.store.product.views.fragments.category

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the series tabs in step with the list: when the user scrolls, the tab of the first visible
 * series is selected (a tab selected this way does not scroll the list again while it is dragged).
 */
class CategoryScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: CategorySeriesProductFragment
) : RecyclerView.OnScrollListener() {

    private var userScrolling = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            userScrolling = true
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            userScrolling = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!userScrolling) {
            return
        }
        val position = layoutManager.findFirstVisibleItemPosition()
        val tabs = fragment.binding?.tabLayoutSeries ?: return
        if (position >= 0 && position < tabs.tabCount && tabs.selectedTabPosition != position) {
            tabs.setScrollPosition(position, 0f, true)
        }
    }
}
