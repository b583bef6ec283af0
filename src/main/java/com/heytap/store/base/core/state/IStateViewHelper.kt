package com.heytap.store.base.core.state

import android.view.ViewGroup

/**
 * A page's state layer: one view per state key, drawn over the content, at most one shown at a
 * time. Keys are those of [Constants].
 */
interface IStateViewHelper {
    fun addCreator(stateViewKey: String, service: StateViewService)
    fun addEmptyViewCreator(service: StateViewService)
    fun addErrorViewCreator(service: StateViewService)
    fun addLoadingViewCreator(service: StateViewService)
    fun addNetworkErrorViewCreator(service: StateViewService)
    fun bindStateLayout(stateLayout: ViewGroup?)
    fun containsNoneStateView(): Boolean
    fun containsStateView(stateViewKey: String): Boolean
    fun hideLoadingView()
    fun hideStateLayout()
    fun hideStateView(stateViewKey: String)
    fun showContentView()
    fun showEmptyView()
    fun showErrorView()
    fun showLoadingView()
    fun showNetWorkErrorView()
    fun showStateLayout()
    fun showStateView(stateViewKey: String)
}
