package com.heytap.store.base.core.state

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Keeps the creators of a page's state views and shows them in the bound state layout. A state
 * view is made the first time its state is shown; showing the content hides the layout.
 */
class StateViewHelper : IStateViewHelper {

    private val creators = LinkedHashMap<String, StateViewService>()
    private val views = HashMap<String, View>()
    private var stateLayout: ViewGroup? = null
    private var shownKey: String? = null

    override fun addCreator(stateViewKey: String, service: StateViewService) {
        creators[stateViewKey] = service
        views.remove(stateViewKey)?.let { stateLayout?.removeView(it) }
    }

    override fun addEmptyViewCreator(service: StateViewService) = addCreator(Constants.EMPTY, service)

    override fun addErrorViewCreator(service: StateViewService) = addCreator(Constants.ERROR, service)

    override fun addLoadingViewCreator(service: StateViewService) = addCreator(Constants.LOADING, service)

    override fun addNetworkErrorViewCreator(service: StateViewService) = addCreator(Constants.NETWORK_ERROR, service)

    override fun bindStateLayout(stateLayout: ViewGroup?) {
        this.stateLayout = stateLayout
    }

    override fun containsNoneStateView(): Boolean = creators.isEmpty()

    override fun containsStateView(stateViewKey: String): Boolean = creators.containsKey(stateViewKey)

    override fun hideLoadingView() = hideStateView(Constants.LOADING)

    override fun hideStateLayout() {
        stateLayout?.visibility = View.GONE
    }

    override fun hideStateView(stateViewKey: String) {
        val view = views[stateViewKey] ?: return
        if (view.visibility != View.GONE) {
            view.visibility = View.GONE
            creators[stateViewKey]?.onStateViewVisibleChanged(false)
        }
        if (shownKey == stateViewKey) {
            shownKey = null
            hideStateLayout()
        }
    }

    override fun showContentView() {
        shownKey?.let { hideStateView(it) }
        hideStateLayout()
    }

    override fun showEmptyView() = showStateView(Constants.EMPTY)

    override fun showErrorView() = showStateView(Constants.ERROR)

    override fun showLoadingView() = showStateView(Constants.LOADING)

    override fun showNetWorkErrorView() = showStateView(Constants.NETWORK_ERROR)

    override fun showStateLayout() {
        stateLayout?.visibility = View.VISIBLE
    }

    override fun showStateView(stateViewKey: String) {
        val layout = stateLayout ?: return
        val service = creators[stateViewKey] ?: return
        shownKey?.takeIf { it != stateViewKey }?.let { hideStateView(it) }
        var view = views[stateViewKey]
        if (view == null) {
            view = service.createStateView(layout.context) ?: return
            views[stateViewKey] = view
            layout.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        shownKey = stateViewKey
        showStateLayout()
        if (view.visibility != View.VISIBLE) view.visibility = View.VISIBLE
        service.onStateViewVisibleChanged(true)
    }
}
