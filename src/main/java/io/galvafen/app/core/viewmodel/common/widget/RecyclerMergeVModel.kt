package io.galvafen.app.core.viewmodel.common.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvafen.app.core.R
import io.galvafen.mvvm.core.adapter.ViewModelAdapter
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * A list of models shown in a RecyclerView: the first RecyclerView of the bound views (the
 * `widget_recycler_view` layout by default) gets the layout manager and the [adapter].
 */
open class RecyclerMergeVModel<V : Any> : BaseViewModel<V>() {

    override val layoutId: Int
        get() = R.layout.widget_recycler_view

    val adapter: ViewModelAdapter by lazy { ViewModelAdapter(this) }

    fun getItems(): List<BaseViewModel<*>> = adapter.getItems()

    private var layoutManager: RecyclerView.LayoutManager? = null
    private val decorations = mutableListOf<RecyclerView.ItemDecoration>()
    private var boundRecyclerView: RecyclerView? = null

    val recyclerView: RecyclerView
        get() = boundRecyclerView ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a view")

    fun setLayoutManager(manager: RecyclerView.LayoutManager) {
        layoutManager = manager
        boundRecyclerView?.layoutManager = manager
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        decorations.add(decoration)
        boundRecyclerView?.addItemDecoration(decoration)
    }

    override fun onBindViews(view: View) {
        val found = findRecyclerView(view) ?: return
        boundRecyclerView = found
        layoutManager?.let { found.layoutManager = it }
        decorations.forEach { found.addItemDecoration(it) }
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
