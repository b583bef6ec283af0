/*
 * Renders country picker entries, routing each row to a text or an image layout by its type.
 */
package com.heytap.usercenter.adpter.country

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.heytap.usercenter.data.enetity.CountryPickerEntity

class CountryRegionAdapter : BaseProviderMultiAdapter<CountryPickerEntity>() {
    init {
        addItemProvider(TextViewItemProvider())
        addItemProvider(ImageCountryItemProvider())
    }

    /**
     * Maps the entry's type to its numeric value, which must equal a registered provider's
     * itemViewType; for example, a GRAPHIC entry is routed to ImageCountryItemProvider.
     */
    override fun getItemType(data: List<CountryPickerEntity>, position: Int): Int {
        return when (data[position].type) {
            CountryPickerEntity.ItemType.TEXT -> CountryPickerEntity.ItemType.TEXT.value
            CountryPickerEntity.ItemType.GRAPHIC -> CountryPickerEntity.ItemType.GRAPHIC.value
            CountryPickerEntity.ItemType.UNKNOWN -> CountryPickerEntity.ItemType.UNKNOWN.value
            else -> {
                CountryPickerEntity.ItemType.UNKNOWN.value
            }
        }
    }
}
