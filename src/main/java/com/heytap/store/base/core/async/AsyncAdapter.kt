/*
 * Delays RecyclerView binding until an AsyncContainer item view holds its inflated child. When the
 * child already exists, the bind runs at once; otherwise the holder and position wait in a map
 * keyed by container. The container's callback then creates the data binding, reports holder
 * creation, and replays the waiting bind.
 */
package com.heytap.store.base.core.async

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
abstract class AsyncAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Each container keeps one entry, so a newer bind for the same container replaces an older one
     * that has not run yet.
     */
    private val cachePairMap: HashMap<AsyncContainer, Pair<VH, Int>> = HashMap()

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        val view = viewHolder.itemView
        if (view is AsyncContainer && view.inflatedView != null) {
            // Gets the binding that the container callback created with bind on this same view.
            val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(view.inflatedView!!)
            onBindViewHolder(dataBinding, viewHolder, position)
        } else if (view is AsyncContainer) {
            // Kept until the container's callback removes it.
            cachePairMap[view] = viewHolder to position
        }
    }

    protected fun onAsyncCreateHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutId: Int = 0
    ): View {
        return onAsyncCreateHolder(parent, viewType, layoutId, true)
    }

    protected fun onAsyncCreateHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutId: Int = 0,
        async: Boolean = true
    ): View {
        // Runs once the view is in place; onHolderCreated comes before the replayed bind, so setup
        // happens before any data is bound.
        val container = AsyncContainer(parent.context) {
            if (it.inflatedView != null) {
                DataBindingUtil.bind<ViewDataBinding>(it.inflatedView!!)
                val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(it.inflatedView!!)
                onHolderCreated(dataBinding, viewType)
            }
            // Uses remove so a waiting bind replays once; the replay sees inflatedView set and
            // binds directly.
            val pair = cachePairMap.remove(it)
            if (pair != null) {
                onBindViewHolder(pair.first, pair.second)
            }
        }
        container.inflate(layoutId, async)
        return container
    }

    abstract fun onBindViewHolder(binding: ViewDataBinding?, viewHolder: VH, position: Int)
    abstract fun onHolderCreated(dataBinding: ViewDataBinding?, viewType: Int)
}
