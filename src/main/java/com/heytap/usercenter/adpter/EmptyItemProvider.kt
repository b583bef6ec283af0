/*
 * Supplies the view for entries the adapter maps to type -1, producing an empty Space that
 * accessibility services ignore.
 */
package com.heytap.usercenter.adpter

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.usercenter.data.enetity.AccountListEntity

class EmptyItemProvider : BaseItemProvider<AccountListEntity>() {
    override val itemViewType by lazy { -1 }

    override var layoutId=0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Built directly instead of inflated, so the zero layoutId is never used.
        return BaseViewHolder(Space(context).apply {  })
    }

    override fun convert(helper: BaseViewHolder, item: AccountListEntity) {
        val accessibility = helper.itemView
        accessibility.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }
}
