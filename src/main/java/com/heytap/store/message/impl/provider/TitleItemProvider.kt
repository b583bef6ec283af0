/*
 * Shows a section heading row in the message list: each row is bound on creation and every bind
 * writes the item's moduleTitle into the title view.
 */
package com.heytap.store.message.impl.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.databinding.TitleItemBinding
import com.heytap.store.message.impl.data.MessageResponse
import com.heytap.store.message.impl.enums.MessageStyle

/**
 * 功能：消息列表标题
 */
class TitleItemProvider : BaseItemProvider<MessageResponse>() {

    override val itemViewType: Int by lazy {
        MessageStyle.TITLE.value
    }
    override val layoutId: Int by lazy {
        R.layout.item_title_message
    }

    /**
     * Needed so getBinding in convert finds a binding; without it the heading text is never set.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MessageResponse) {
        val binding = DataBindingUtil.getBinding<TitleItemBinding>(helper.itemView)

        // Only moduleTitle is used; the other MessageResponse fields play no part in a heading
        // row.
        binding?.titleView?.text = item.moduleTitle
    }
}
