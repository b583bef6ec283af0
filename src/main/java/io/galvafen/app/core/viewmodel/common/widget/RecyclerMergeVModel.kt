package io.galvafen.app.core.viewmodel.common.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.galvafen.app.core.R
import io.galvafen.databinding.RecyclerViewBindingAdapters
import io.galvafen.mvvm.core.adapter.ViewModelAdapter
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * A list of models shown in a RecyclerView: the first RecyclerView of the bound views (the
 * `widget_recycler_view` layout by default) gets the layout manager and the [adapter].
 */
open class RecyclerMergeVModel<V : Any> : BaseViewModel<V>() {

    override val layoutId: Int
        get() = R.layout.widget_recycler_view

    open val adapter: ViewModelAdapter by lazy { ViewModelAdapter(this) }

    fun getItems(): List<BaseViewModel<*>> = adapter.getItems()

    private var layoutManager: RecyclerView.LayoutManager? = null
    private val decorations = mutableListOf<RecyclerView.ItemDecoration>()
    private var boundRecyclerView: RecyclerView? = null

    val recyclerView: RecyclerView
        get() = boundRecyclerView ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a view")

    /** Read by the `widget_recycler_view` binding: list size, paddings (pixels), paging and span lookup. */
    var layoutWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    var layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var paddingLeft: Int = 0
    var paddingTop: Int = 0
    var paddingRight: Int = 0
    var paddingBottom: Int = 0
    var isPaging: Boolean = false

    fun getViewModelAdapter(): ViewModelAdapter = adapter

    fun getLayoutManager(): RecyclerView.LayoutManager? = layoutManager

    fun getItemDecoration(): RecyclerView.ItemDecoration? = decorations.firstOrNull()

    fun getItemDecorations(): List<RecyclerView.ItemDecoration> = decorations

    /** Span sizes of a grid list's items (only a grid layout manager takes them). */
    fun setSpanSizeLookup(lookup: GridLayoutManager.SpanSizeLookup) {
        (layoutManager as? GridLayoutManager)?.spanSizeLookup = lookup
    }

    private var itemAnimator: RecyclerView.ItemAnimator? = null

    /** Animates added and removed items, each animation lasting [duration] ms. */
    fun setItemAnimator(animator: RecyclerView.ItemAnimator, duration: Long) {
        itemAnimator = animator.apply { addDuration = duration; removeDuration = duration }
        boundRecyclerView?.itemAnimator = itemAnimator
    }

    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup? = (layoutManager as? GridLayoutManager)?.spanSizeLookup

    fun setLayoutManager(manager: RecyclerView.LayoutManager) {
        layoutManager = manager
        boundRecyclerView?.layoutManager = manager
    }

    /** Puts [spacing] pixels between the items. */
    fun setItemSpacing(spacing: Int) = addItemDecoration(decoration.SpaceItemDecoration(spacing))

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        decorations.add(decoration)
        boundRecyclerView?.addItemDecoration(decoration)
    }

    override fun onBindViews(view: View) {
        val found = findRecyclerView(view) ?: return
        boundRecyclerView = found
        // A list included in a frame layout gets this model as its binding's model too.
        (DataBindingUtil.getBinding<ViewDataBinding>(found) as? WidgetRecyclerViewBinding)?.let { ViewModelBinder.setViewModel(it, this) }
        layoutManager?.let { found.layoutManager = it }
        decorations.forEach { RecyclerViewBindingAdapters.setItemDecoration(found, it) }
        itemAnimator?.let { found.itemAnimator = it }
        found.adapter = adapter
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
