/*
 * Binds TEXT country picker entries to a text layout, passing only each entry's textViewEntity to
 * the binding that is created once per view holder.
 */
package com.heytap.usercenter.adpter.country

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.usercenter.R
import com.heytap.usercenter.data.enetity.CountryPickerEntity
import com.heytap.usercenter.databinding.ItemCountryTextViewBinding

/**
 * 展示文本
 */
class TextViewItemProvider : BaseItemProvider<CountryPickerEntity>() {
    override val itemViewType: Int by lazy { CountryPickerEntity.ItemType.TEXT.value }
    override val layoutId: Int by lazy {
        R.layout.item_country_text_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: CountryPickerEntity) {
        val binding: ItemCountryTextViewBinding? =
            DataBindingUtil.getBinding(helper.itemView)
        // A null binding, as when onViewHolderCreated did not bind this view, silently skips both
        // steps.
        binding?.data = item.textViewEntity
        // Applies the new data now rather than on the next frame, so a recycled row does not
        // briefly show the previous entry's text.
        binding?.executePendingBindings()
    }

}
