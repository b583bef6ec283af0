/*
 * Renders title-style message rows in a multi-type list: the adapter picks this provider by view
 * type, the binding is attached once per holder, and each bind shows the entity's module title.
 */
package com.heytap.store.message.provider

import androidx.databinding.DataBindingUtil
import message.databinding.TitleItemBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.message.enums.MessageStyle
import com.heytap.store.message.impl.R
import message.MessageEntity

class TitleItemProvider : BaseItemProvider<MessageEntity>() {

    private val itemViewTypeLazy = lazy { MessageStyle.TITLE.value }
    private val layoutIdLazy = lazy { R.layout.item_title_message }

    /**
     * Binding here is what convert later fetches; without it getBinding returns null and the row
     * stays empty.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<TitleItemBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MessageEntity) {
        DataBindingUtil.getBinding<TitleItemBinding>(helper.itemView)?.apply {
            title?.text = item.moduleTitle
        }
    }

    override val itemViewType: Int
        get() = itemViewTypeLazy.value

    override val layoutId: Int
        get() = layoutIdLazy.value
}
