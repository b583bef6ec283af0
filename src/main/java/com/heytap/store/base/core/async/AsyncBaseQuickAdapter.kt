/*
 * Applies the same deferred-inflation scheme to a single-layout quick adapter.
 * onCreateDefViewHolder wraps an AsyncContainer in the library's holder type. Until the container
 * reports its inflated view, convert parks binds in cachePairMap. The container's callback then
 * binds data binding, runs the view-level creation hook and replays the parked bind, so the
 * subclass convert receives the binding.
 */
package com.heytap.store.base.core.async

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.HashMap

abstract class AsyncBaseQuickAdapter<T>(@LayoutRes private val layoutId: Int, data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, data) {
    private val cachePairMap = HashMap<AsyncContainer, Pair<BaseViewHolder, T>>()

    override fun convert(holder: BaseViewHolder, item: T) {
        val container = holder.itemView as? AsyncContainer
        // A holder whose itemView is not an AsyncContainer is ignored: nothing is cached and the
        // subclass convert is not called.
        if (container?.inflatedView == null) {
            container?.let {
                cachePairMap[it] = Pair(holder, item)
            }
        } else {
            container.inflatedView?.let {
                convert(DataBindingUtil.getBinding(it), holder, item)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return onCreateDefViewHolder(parent, viewType, true)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        (viewHolder.itemView as? AsyncContainer)?.inflatedView?.let {
            onItemViewHolderCreated(it, viewType)
        }
    }

    protected fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int, async: Boolean = true): BaseViewHolder {
        val container = AsyncContainer(context) {
            it.inflatedView?.let {
                DataBindingUtil.bind<ViewDataBinding>(it)
                onItemViewHolderCreated(it, viewType)
            }
            cachePairMap.remove(it)?.let { (holder, item) ->
                convert(holder, item)
            }
        }
        container.inflate(layoutId, async)
        return super.createBaseViewHolder(container)
    }

    abstract fun convert(viewDataBinding: ViewDataBinding?, viewHolder: BaseViewHolder, item: T)

    open fun onItemViewHolderCreated(itemView: View, viewType: Int) {

    }
}
