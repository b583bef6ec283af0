package io.galvafen.app.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.ObservableField
import com.galvafen.app.core.R
import io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel

/**
 * A page of a header, a list and a footer (`frame_header_recycler_footer`): the header and footer
 * stubs become containers that [initHeader] and [initFooter] fill, the list is the [adapter], and a
 * loading view covers the page until the data is in ([updatePageState]).
 */
open class HFRecyclerVModel<V : Any> : RecyclerMergeVModel<V>() {

    override val layoutId: Int
        get() = R.layout.frame_header_recycler_footer

    /** True once the page content is shown; the frame's content layout follows it. */
    val state = ObservableField<Boolean>(true)

    override fun onBindViews(view: View) {
        super.onBindViews(view)
        getBackgroundColorResId().takeIf { it != 0 }?.let { view.setBackgroundResource(it) }
        initRecyclerView()
        initHeader { container(view, R.id.vs_header) }
        initFooter { container(view, R.id.vs_footer) }
    }

    /** Fills the header container; called once the frame is bound. */
    open fun initHeader(header: () -> ViewGroup) {}

    /** Fills the footer container; called once the frame is bound. */
    open fun initFooter(footer: () -> ViewGroup) {}

    /** Set-up of the list (layout manager, decorations) beyond the default linear list. */
    open fun initRecyclerView() {
        if (recyclerView.layoutManager == null) {
            setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context))
        }
    }

    /** Colour of the page behind the list; 0 keeps the layout's. */
    open fun getBackgroundColorResId(): Int = 0

    fun showLoadingView() {
        val stateLayout = view?.findViewById<FrameLayout>(R.id.fl_state) ?: return
        if (stateLayout.childCount == 0) {
            stateLayout.addView(ProgressBar(stateLayout.context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        stateLayout.visibility = View.VISIBLE
        state.set(false)
    }

    fun hideLoadingView() {
        view?.findViewById<FrameLayout>(R.id.fl_state)?.visibility = View.GONE
        state.set(true)
    }

    /** Shows the content once the list holds its items. */
    fun updatePageState() {
        hideLoadingView()
        adapter.notifyChanged()
    }

    fun onDataLoaded() = updatePageState()

    /** The stub of [id] replaced, on first use, by a vertical container of its size. */
    private fun container(root: View, id: Int): ViewGroup {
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
}
