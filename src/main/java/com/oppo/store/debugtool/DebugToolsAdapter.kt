/*
 * Binds the debug tool list as two view types: 999 uses the group-title layout and sets only its
 * text, while 201 uses the tool layout and sets name and icon. Other types get no binding. Each
 * ItemEntity carries its type, label, icon resource and an optional click callback that the
 * activity invokes.
 */
package com.oppo.store.debugtool

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DebugToolsAdapter : BaseMultiItemQuickAdapter<DebugToolsAdapter.ItemEntity, BaseViewHolder>() {
    init {
        addItemType(999, R.layout.item_debug_group_title)
        addItemType(201, R.layout.item_debug_tool)
    }

    override fun convert(holder: BaseViewHolder, item: ItemEntity) {
        when (item.itemType) {
            999 -> {
                // title
                holder.getView<TextView>(R.id.tv_title_name).text = item.name
            }
            201 -> {
                // tool
                holder.getView<TextView>(R.id.name).text = item.name
                holder.getView<ImageView>(R.id.icon).setImageResource(item.icon)
            }
            else -> {}
        }
    }

    /**
     * The defaults let a title be built from just a type and a name, with icon 0 and no callback.
     */
    data class ItemEntity(
        override val itemType: Int,
        var name: String = "",
        @DrawableRes var icon: Int = 0,
        var callback: ((View) -> Unit)? = null
    ) : MultiItemEntity {
        companion object
    }
}
