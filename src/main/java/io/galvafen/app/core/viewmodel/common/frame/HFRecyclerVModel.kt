package io.galvafen.app.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.galvafen.app.core.R
import io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel
import io.galvafen.mvvm.core.adapter.ViewModelAdapter
import com.heytap.store.base.core.state.StateViewService

/**
 * A page of a header, a list and a footer (`frame_header_recycler_footer`): the header and footer
 * stubs become containers that [initHeader] and [initFooter] fill, the list is the [adapter], and a
 * loading view covers the page until the data is in ([updatePageState]).
 */
open class HFRecyclerVModel<V : Any> : RecyclerMergeVModel<V>() {

    override val layoutId: Int
        get() = R.layout.frame_header_recycler_footer

    init {
        // The frame's list fills the page.
        layoutHeight = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /** True once the page content is shown; the frame's content layout follows it. */
    val state = ObservableField<Boolean>(true)

    override fun onBindViews(view: View) {
        super.onBindViews(view)
        getBackgroundColorResId().takeIf { it != 0 }?.let { view.setBackgroundResource(it) }
        initRecyclerView()
        initHeader { FrameViews.container(view, R.id.vs_header) }
        initFooter { FrameViews.container(view, R.id.vs_footer) }
    }

    /** Fills the header container; called once the frame is bound. */
    open fun initHeader(header: () -> ViewGroup) {}

    /** Fills the footer container; called once the frame is bound. */
    open fun initFooter(footer: () -> ViewGroup) {}

    /** Set-up of the list (layout manager, decorations) beyond the default linear list. */
    open fun initRecyclerView() {
        recyclerVModel.takeIf { it !== this }?.let { list ->
            list.getLayoutManager()?.let { setLayoutManager(it) }
            list.getItemDecorations().forEach { addItemDecoration(it) }
        }
        if (recyclerView.layoutManager == null) {
            setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context))
        }
    }

    /** Colour of the page behind the list; 0 keeps the layout's. */
    open fun getBackgroundColorResId(): Int = 0

    /**
     * The frame's list as a model: this page by default. A page may give a list model of its own
     * (a grid, say): its layout manager, decorations and adapter then serve the frame's list.
     */
    open val recyclerVModel: RecyclerMergeVModel<*>
        get() = this

    override val adapter: ViewModelAdapter
        get() = recyclerVModel.takeIf { it !== this }?.adapter ?: super.adapter

    private var loadingViewCreator: StateViewService? = null

    private var emptyViewCreator: StateViewService? = null

    private val stateViews = HashMap<Any, View>()

    /** The loading view [showLoadingView] shows instead of a plain spinner. */
    fun addLoadingViewCreator(creator: StateViewService) {
        loadingViewCreator = creator
    }

    /** The view [showEmptyView] shows when the list has nothing to show. */
    fun addEmptyViewCreator(creator: StateViewService) {
        emptyViewCreator = creator
    }

    /** Shows the empty view; without one, the (empty) content. */
    fun showEmptyView() {
        val creator = emptyViewCreator ?: return hideLoadingView()
        loadingViewCreator?.onStateViewVisibleChanged(false)
        FrameViews.showLoading(view, R.id.fl_state, creator, stateViews)
        creator.onStateViewVisibleChanged(true)
        state.set(false)
    }

    fun showLoadingView() {
        emptyViewCreator?.onStateViewVisibleChanged(false)
        FrameViews.showLoading(view, R.id.fl_state, loadingViewCreator, stateViews)
        loadingViewCreator?.onStateViewVisibleChanged(true)
        state.set(false)
    }

    fun hideLoadingView() {
        FrameViews.hideLoading(view, R.id.fl_state)
        loadingViewCreator?.onStateViewVisibleChanged(false)
        emptyViewCreator?.onStateViewVisibleChanged(false)
        state.set(true)
    }

    /** Shows the content once the list holds its items. */
    fun updatePageState() {
        hideLoadingView()
        adapter.notifyChanged()
    }

    fun onDataLoaded() = updatePageState()
}
