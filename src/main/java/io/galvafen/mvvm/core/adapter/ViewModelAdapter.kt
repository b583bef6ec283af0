package io.galvafen.mvvm.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import io.galvafen.mvvm.core.adapter.diffuitl.ViewModelDiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.item.BindingViewHolder

/**
 * RecyclerView adapter whose rows are models: each row inflates its model's layout (the view type) and
 * the model is attached to the row's holder when bound.
 */
open class ViewModelAdapter(private val parentViewModel: BaseViewModel<*>? = null) :
    RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    private val items = mutableListOf<BaseViewModel<*>>()

    private var diffUtil: ViewModelDiffUtil? = null

    /** The rows as last shown, which [diffUtil] compares the new rows with. */
    private var shown: List<BaseViewModel<*>> = emptyList()

    /** An adapter that redraws only the rows that [diffUtil] finds changed. */
    constructor(context: Context, parentViewModel: BaseViewModel<*>?, diffUtil: ViewModelDiffUtil) : this(parentViewModel) {
        this.diffUtil = diffUtil
    }

    fun getItems(): List<BaseViewModel<*>> = items

    fun isEmpty(): Boolean = items.isEmpty()

    fun add(item: BaseViewModel<*>) {
        items.add(item)
    }

    fun add(index: Int, item: BaseViewModel<*>) {
        items.add(index, item)
    }

    fun addAll(list: Collection<BaseViewModel<*>>) {
        items.addAll(list)
    }

    fun remove(item: BaseViewModel<*>) {
        items.remove(item)
    }

    fun clear() {
        items.forEach { it.onDestroy() }
        items.clear()
    }

    /** Redraws the rows after the items changed: every row, or with a [ViewModelDiffUtil] only those that changed. */
    fun notifyChanged() {
        val diff = diffUtil
        if (diff == null) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(diff.callback(shown, items.toList())).dispatchUpdatesTo(this)
        shown = items.toList()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val item = items[position]
        ViewModelBinder.setViewModel(holder.binding, item)
        item.attach(holder, holder.itemView, parentViewModel)
    }
}
