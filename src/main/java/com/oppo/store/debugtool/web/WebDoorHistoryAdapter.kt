package com.oppo.store.debugtool.web

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.oppo.store.debugtool.R

/**
 * Rows of the web door's address history: one stored address per row.
 */
class WebDoorHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_web_door_history) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_url, item)
    }
}
