/*
 * A category page view model that fills a refreshable recycler list from a find-config response
 * once lazy loading fires. lazyLoadData first adds a placeholder and the items parsed from each
 * module, then attaches a scroll listener. That listener remembers the last visible position while
 * row 0 is fully shown, and isHeaderVisible compares later scroll positions against it to drive
 * visibilityListener. Pull-to-refresh also forwards to an optional callback.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBinding
import com.heytap.mall.R
import com.heytap.mall.http.response.mall.find.FindConfigResponse
import com.heytap.mall.util.parse
import com.heytap.mall.viewmodel.PlaceholderItemFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.lazy.LazyLoadable
import io.galvafen.utils.lazy.helper.LazyHelper
import io.galvafen.utils.lazy.helper.LazyHelperOwner
import mvvm.core.view.binding.item.BindingItem

/**
 * 分类页
 *
 */
class PageCategorySimpleVModel(private val config: FindConfigResponse) :
    HFSRecyclerVModel<BindingItem<FrameHeaderRefreshRecyclerFooterBinding>>(), LazyLoadable, LazyHelperOwner {

    /*** 上次可见itemposition */
    private var lastVisiblePosition = 0

    /*** 可见性切换回调 */
    var visibilityListener: ((Boolean) -> Unit)? = null

    /*** 刷新回调处理 */
    private var refreshCallback: (() -> Unit)? = null

    /*** 懒加载控制器 */
    override val lazyHelper: LazyHelper by lazy { LazyHelper(this) }

    /*** 背景色 */
    override fun getBackgroundColorResId(): Int = R.color.color_18216F

    private fun bindModules() {
        // A null or empty module list shows the empty view and adds no items at all.
        if (config.modules.isNullOrEmpty()) {
            showEmptyView()
            return
        }
        // The placeholder sits at position 0, ahead of every module's items.
        adapter.add(PlaceholderItemFactory.create())
        //增加部分数据
        config.modules.forEach {
            // The modules are tagged with the category's code and name before parsing.
            it.mainModule = "Product List Page"
            it.brandModuleId = config.categoryCode
            it.brandModule = config.categoryName
            adapter.addAll(it.parse())
        }
        // There is one change notification after all the adds, not one per module.
        adapter.notifyChanged()
    }

    private fun registerScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Updated only while row 0 is fully visible, so the field holds how far the top
                // screen reaches; if rows 0–5 show, it becomes 5.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                }
                val visible = !isHeaderVisible()
                visibilityListener?.invoke(visible)
            }
        })
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        if (!isAttached()) {
            return
        }
        recyclerView.smoothScrollToPosition(0)
    }

    /**
     * 是否HeaderItem可见性
     */
    fun isHeaderVisible(): Boolean {
        // A detached or empty list counts as header visible, without touching the layout manager.
        return if (!isAttached() || adapter.isEmpty()) {
            true
        } else {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // With lastVisiblePosition 5, this stays true until row 5 becomes the first visible
            // row; while the field is still 0 it is false.
            layoutManager.findFirstVisibleItemPosition() < lastVisiblePosition
        }
    }

    /**
     * 设置刷新回调
     */
    fun setRefreshCallback(action: (() -> Unit)?) {
        refreshCallback = action
    }

    override fun lazyLoadAfter() {
        super<LazyHelperOwner>.lazyLoadAfter()
    }

    override fun lazyLoadBefore() {
        super<LazyHelperOwner>.lazyLoadBefore()
    }

    override fun lazyLoadData() {
        bindModules()
        registerScrollListener()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // The base refresh handling runs first, then the external callback, if one is set.
        refreshCallback?.invoke()
    }

    override fun onViewAttached(view: View) {
        // Load-more is turned off each time the view attaches.
        getRefreshLayout().setEnableLoadMore(false)
    }
}
