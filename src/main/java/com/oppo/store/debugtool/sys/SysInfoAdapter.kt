/*
 * Renders SysInfoActivity's rows, choosing one of two layouts per item: a section title layout or
 * a label/value layout. The init block registers each ItemEntity type constant with its layout,
 * and convert fills the views that match the row's type.
 */
package com.oppo.store.debugtool.sys

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.oppo.store.debugtool.R

/**
 * The adapter starts with no data, and rows arrive later through setList.
 */
class SysInfoAdapter : BaseMultiItemQuickAdapter<SysInfoAdapter.ItemEntity, BaseViewHolder>(null) {
    init {
        addItemType(ItemEntity.TYPE_TITLE, R.layout.item_sys_title)
        addItemType(ItemEntity.TYPE_CONTENT, R.layout.item_sys_info)
    }

    override fun convert(holder: BaseViewHolder, item: ItemEntity) {
        // Rows of any other type get no text set.
        when (item.itemType) {
            ItemEntity.TYPE_CONTENT -> {
                holder.getView<TextView>(R.id.label).text = item.name
                holder.getView<TextView>(R.id.text).text = item.value
            }

            ItemEntity.TYPE_TITLE -> {
                holder.getView<TextView>(R.id.tv_title).text = item.name
            }
        }
    }

    /**
     * itemType selects the layout, and value is shown only for TYPE_CONTENT rows.
     */
    data class ItemEntity(override val itemType: Int, var name: String = "", var value: String = "") : MultiItemEntity {
        companion object {
            /**
             * The two constants must differ because they serve as RecyclerView view types.
             */
            const val TYPE_CONTENT = 201
            const val TYPE_TITLE = 999
        }
    }
}
