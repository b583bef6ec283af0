/*
 * Base view model for a RecyclerView widget. Subclasses override the open properties to choose the
 * layout manager, span lookup, decoration, padding and scroll mode. onBindViews copies them onto
 * the root RecyclerView once the views are bound, attaching the adapter last.
 */
package com.heytap.mall.viewmodel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mall.R
import com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.adapter.ViewModelAdapter
import io.galvafen.mvvm.core.adapter.diffuitl.ViewModelDiffUtil
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager

/**
 * 配置相关属性
 */
open class FixedScrollRecyclerMergeVModel<B : BindingItem<WidgetFixedScrollRecyclerViewBinding>>(contextView: Context) :
    BaseViewModel<B>() {
    val adapter: ViewModelAdapter

    init {
        // Built with this view model and a ViewModelDiffUtil before any view exists; it is only
        // attached in onBindViews.
        this.adapter = ViewModelAdapter(contextView, this, ViewModelDiffUtil())
    }

    @Dimension
    open var itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    @Dimension
    open val itemHeight = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Must be replaced before onBindViews to take effect. RecyclerView allows a layout manager to
     * belong to just one RecyclerView, so each instance needs its own.
     */
    open var layoutManager: RecyclerView.LayoutManager =
        LinearWrapperLayoutManager(contextView, RecyclerView.VERTICAL, false)

    /**
     * True turns nested scrolling off on the list.
     */
    open val isFixedScroll: Boolean
        get() = true

    open var itemDecoration: RecyclerView.ItemDecoration? = null

    open val spanSizeLookup: GridLayoutManager.SpanSizeLookup?
        get() = null

    open val paddingLeft: Int
        get() = 0

    open val paddingRight: Int
        get() = 0

    open val paddingTop: Int
        get() = 0

    open val paddingBottom: Int
        get() = 0

    /**
     * The layout's root must be a RecyclerView or this cast throws; lazy, so it is first read
     * after the views are bound.
     */
    val recyclerView: RecyclerView by lazy { rootView as RecyclerView }

    override val layoutId: Int = R.layout.widget_fixed_scroll_recycler_view

    /** The same padding on every side; when set it stands for the four per-side values. */
    var padding: Int = 0

    /** Its layout binds no model: the list is set up here, once the views are bound. */
    override fun onBindViews(view: View) {
        recyclerView.layoutManager = layoutManager
        (layoutManager as? GridLayoutManager)?.let { grid -> spanSizeLookup?.let { grid.spanSizeLookup = it } }
        itemDecoration?.let { recyclerView.addItemDecoration(it) }
        // Zero counts as unset: padding = 8 gives 8 on every side, while padding = 0 falls back to
        // the four per-side values.
        if (padding != 0) recyclerView.setPadding(padding, padding, padding, padding)
        else recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        recyclerView.isNestedScrollingEnabled = !isFixedScroll
        recyclerView.adapter = adapter
    }

    override fun onViewAttached(view: View) {
    }
}
