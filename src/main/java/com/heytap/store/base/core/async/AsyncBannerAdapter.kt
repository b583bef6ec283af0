/*
 * Banner version of the delayed binding. Until an AsyncBannerContainer has its inflated child,
 * onBindView stores holder, data, position and size per container. The container callback binds
 * the view, calls onHolderCreated, and then replays the stored call through the same onBindView.
 */
package com.heytap.store.base.core.async

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

@Suppress("UNCHECKED_CAST")
abstract class AsyncBannerAdapter<T, VH : RecyclerView.ViewHolder>(
    dataList: List<T>
) : BannerAdapter<T, VH>(dataList) {

    /**
     * The value nests as ((holder, data), (position, size)).
     */
    private val cachePairMap: HashMap<AsyncBannerContainer, Pair<Pair<VH, T?>, Pair<Int, Int>>> = HashMap()

    override fun onBindView(holder: VH, data: T?, position: Int, size: Int) {
        val view = holder.itemView
        if (view is AsyncBannerContainer && view.inflatedView != null) {
            val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(view.inflatedView!!)
            onBindView(dataBinding, holder, data, position, size)
        } else if (view is AsyncBannerContainer) {
            // The infix to groups from the left, so this builds (holder to data) to (position to
            // size), matching the map's value type.
            cachePairMap[view] = holder to data to (position to size)
        }
    }

    protected fun onAsyncCreateHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutId: Int = 0
    ): View {
        AsyncBannerContainer(parent.context) {
            if (it.inflatedView != null) {
                DataBindingUtil.bind<ViewDataBinding>(it.inflatedView!!)
                val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(it.inflatedView!!)
                onHolderCreated(dataBinding, viewType)
            }

            // Remove makes each stored bind replay once; with inflatedView now set, the replay
            // binds directly.
            val pair = cachePairMap.remove(it)
            if (pair != null) {
                // Unpacks the nesting: first.first is the holder, first.second the data,
                // second.first the position, second.second the size.
                onBindView(pair.first.first, pair.first.second, pair.second.first, pair.second.second)
            }
        }.apply {
            inflate(layoutId)
            // This returns from onAsyncCreateHolder with the container, not just from the apply
            // block.
            return this
        }
    }

    abstract fun onBindView(viewDataBinding: ViewDataBinding?, holder: VH, data: T?, position: Int, size: Int)
    abstract fun onHolderCreated(viewDataBinding: ViewDataBinding?, viewType: Int)
}
