/*
 * Vertical staggered grid that reports both scroll directions as disabled, so the grid lays out
 * its items but never scrolls itself.
 */
package com.heytap.store.home.provider

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class HomeMultiGridLayoutManager(spanCount: Int) :
    StaggeredGridLayoutManager(spanCount, VERTICAL) {

    /**
     * 禁用水平滚动
     * @return 总是返回false表示不能水平滚动
     */
    override fun canScrollHorizontally(): Boolean = false

    /**
     * 禁用垂直滚动
     * @return 总是返回false表示不能垂直滚动
     */
    override fun canScrollVertically(): Boolean = false
}
