/*
 * Describes one country picker entry: display data, the linked region and country, selection
 * flags, and an ItemType whose number marks a text entry (1), an image-and-text entry (2) or an
 * unknown one (-1).
 */
package com.heytap.usercenter.data.enetity

import com.heytap.store.businessbase.bean.CountryResponse

data class CountryPickerEntity(
    val textViewEntity: TextViewEntity?,
    var region: String? = null,
    var country: CountryResponse? = null,
    var selectable: Boolean = true,
    var isSelected: Boolean = false,
    val countryImgUrl: String? = "",
    val currency: String? = "",
    val countryName: String? = "",
    val language: String? = "",
    val type: ItemType = ItemType.UNKNOWN
) {
    enum class ItemType(var value: Int) {
        /**
         * 文本类
         */
        TEXT(1),

        /**
         * 图文类
         */
        GRAPHIC(2),

        UNKNOWN(-1)
    }
}
