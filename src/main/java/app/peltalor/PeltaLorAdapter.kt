/*
 * Adapter that fills rows of a single layout with PeltaLorEntity items through data binding.
 * onItemViewHolderCreated attaches a binding to each new row view, so convert can later fetch that
 * binding and pass the item to its peltaLorView.
 */
package app.peltalor

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.support.impl.R
import app.home.databinding.AbstractPeltaLorBinding

class PeltaLorAdapter : BaseQuickAdapter<PeltaLorEntity, BaseViewHolder>(
    R.layout.support_brand_tab_layout
) {

    override fun convert(holder: BaseViewHolder, item: PeltaLorEntity) {
        val data = DataBindingUtil.getBinding<AbstractPeltaLorBinding>(holder.itemView)
        data?.peltaLorView?.setData(item)
        // Applies the new data now, not at the next frame, so a reused row never shows the
        // previous item.
        data?.executePendingBindings()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding in convert returns null and the row stays unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}
