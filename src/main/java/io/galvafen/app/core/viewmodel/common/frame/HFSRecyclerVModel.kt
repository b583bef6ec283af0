package io.galvafen.app.core.viewmodel.common.frame

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.galvafen.app.core.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout

/**
 * A [HFRecyclerVModel] whose list sits in a pull-to-refresh layout
 * (`frame_header_refresh_recycler_footer`): pulling calls [onRefresh], reaching the end [onLoadMore].
 */
open class HFSRecyclerVModel<V : Any> : HFRecyclerVModel<V>(), OnRefreshLoadMoreListener {

    override val layoutId: Int
        get() = R.layout.frame_header_refresh_recycler_footer

    private var refreshLayout: SmartRefreshWrapLayout? = null

    /** Whether pulling the list refreshes it; the bound layout follows it. */
    val enableRefresh = ObservableBoolean(true).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshLayout?.setEnableRefresh(get())
            }
        })
    }

    val smartRefreshLayout: SmartRefreshWrapLayout
        get() = refreshLayout ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a view")

    override fun onBindViews(view: View) {
        refreshLayout = findRefreshLayout(view)?.also {
            it.setOnRefreshLoadMoreListener(this)
            it.setEnableLoadMore(false)
            it.setEnableRefresh(enableRefresh.get())
            initRefreshLayout(it)
        }
        super.onBindViews(view)
    }

    fun getRefreshLayout(): SmartRefreshWrapLayout = smartRefreshLayout

    /** The page's own set-up of its refresh layout, once bound. */
    open fun initRefreshLayout(refreshLayout: RefreshLayout) {}

    /** Ends a refresh or load-more in progress and shows the page's content, or its empty view when the list is empty. */
    fun finishLoading() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        if (adapter.isEmpty()) showEmptyView() else hideLoadingView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    private fun findRefreshLayout(view: View): SmartRefreshWrapLayout? {
        if (view is SmartRefreshWrapLayout) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findRefreshLayout(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
