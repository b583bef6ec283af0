package com.heytap.store.support.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.peltalor.PeltaLorEntity
import com.heytap.store.support.api.response.BrandSupportContentResponse
import com.heytap.store.support.component.SupportItemModuleType
import com.heytap.store.support.component.peltaLor.BrandView
import com.heytap.store.support.impl.R
import entity.ModuleItem

class PeltaLorProvider : BaseItemProvider<ModuleItem>() {
    override val itemViewType = SupportItemModuleType.BRAND_TAB_MODULE.ordinal
    override val layoutId = R.layout.support_brand_layout

    /**
     * Works on a copy of the caller's list: the first entry is appended, so N sources give N+1 tabs (3 give
     * 4). An empty list throws IndexOutOfBoundsException.
     */
    private fun buildBrandItems(list:MutableList<BrandSupportContentResponse>):MutableList<PeltaLorEntity>{
        val mutableListOf = mutableListOf<PeltaLorEntity>()
        // Repeat the first entry at the end of a copy of the source list
        val items = list.toMutableList()
        items.add(list[0])
        items.forEachIndexed { i, it ->
            val brandModuleEntity = PeltaLorEntity()
            // Only the first tab starts selected, and the appended copy does not.
            brandModuleEntity.isSelected = i==0
            brandModuleEntity.contentName = it.contentName
            mutableListOf.add(brandModuleEntity)
        }
        return mutableListOf
    }

    override fun convert(helper: BaseViewHolder, item: ModuleItem) {
        if(helper.itemView is BrandView){
            // Unchecked cast to the list type that buildBrandItems takes.
            val entity = buildBrandItems(item.data as MutableList<BrandSupportContentResponse>)
            (helper.itemView as BrandView).setData(entity)
        }
    }
}
