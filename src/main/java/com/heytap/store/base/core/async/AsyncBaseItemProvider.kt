/*
 * Lets a list item provider return view holders at once while the item layout is inflated later
 * inside an AsyncContainer. Binds that arrive before the view exists are parked in cachePairMap.
 * Once the view is ready, the container's callback attaches data binding, runs the view-level
 * creation hook and replays the parked bind. From then on, convert hands the ViewDataBinding to
 * the subclass.
 */
package com.heytap.store.base.core.async

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.HashMap

abstract class AsyncBaseItemProvider<T> : BaseItemProvider<T>() {
    /**
     * Holds at most one pending bind per container, so a later convert before inflation replaces
     * the earlier item.
     */
    private val cachePairMap = HashMap<AsyncContainer, Pair<BaseViewHolder, T>>()

    override fun convert(helper: BaseViewHolder, item: T) {
        val container = helper.itemView as? AsyncContainer
        if (container?.inflatedView == null) {
            container?.let {
                cachePairMap[it] = Pair(helper, item)
            }
        } else {
            container.inflatedView?.let {
                convert(DataBindingUtil.getBinding(it), helper, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return onCreateViewHolder(parent, viewType, true)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        (viewHolder.itemView as? AsyncContainer)?.inflatedView?.let {
            onViewHolderCreated(it, viewType)
        }
    }

    /**
     * With async false the layout is inflated right away, but the container still delivers it in a
     * posted callback, so early binds are cached in both modes.
     */
    protected fun onCreateViewHolder(parent: ViewGroup, viewType: Int, async: Boolean = true): BaseViewHolder {
        val container = AsyncContainer(context) {
            it.inflatedView?.let {
                DataBindingUtil.bind<ViewDataBinding>(it)
                onViewHolderCreated(it, viewType)
            }
            cachePairMap.remove(it)?.let { (holder, item) ->
                convert(holder, item)
            }
        }
        container.inflate(layoutId, async)
        return BaseViewHolder(container)
    }

    abstract fun convert(viewDataBinding: ViewDataBinding?, viewHolder: BaseViewHolder, item: T)

    open fun onViewHolderCreated(itemView: View, viewType: Int) {}
}
