package io.galvafen.app.core.viewmodel.common.frame

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.heytap.store.base.core.state.StateViewService

/** The parts the page frames share: stub containers and the loading view over the page. */
internal object FrameViews {

    /** The stub of [id] replaced, on first use, by a vertical container of its size. */
    fun container(root: View, id: Int): ViewGroup {
        val found = root.findViewById<View>(id)
        if (found is ViewGroup) return found
        val stub = found as ViewStub
        val parent = stub.parent as ViewGroup
        val index = parent.indexOfChild(stub)
        val layout = LinearLayout(root.context).apply {
            orientation = LinearLayout.VERTICAL
            this.id = id
        }
        parent.removeViewAt(index)
        parent.addView(layout, index, stub.layoutParams)
        return layout
    }

    /**
     * Shows the view of [creator], else a progress spinner, in the state layout [id], hiding the other
     * state views there; [views] keeps the views made, by creator.
     */
    fun showLoading(root: View?, id: Int, creator: StateViewService?, views: MutableMap<Any, View>) {
        val stateLayout = root?.findViewById<FrameLayout>(id) ?: return
        val key: Any = creator ?: this
        val stateView = views[key] ?: (creator?.createStateView(stateLayout.context) ?: ProgressBar(stateLayout.context)).also {
            (it.parent as? ViewGroup)?.removeView(it)
            views[key] = it
            stateLayout.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        views.values.forEach { it.visibility = if (it === stateView) View.VISIBLE else View.GONE }
        stateLayout.visibility = View.VISIBLE
    }

    fun hideLoading(root: View?, id: Int) {
        root?.findViewById<FrameLayout>(id)?.visibility = View.GONE
    }
}
