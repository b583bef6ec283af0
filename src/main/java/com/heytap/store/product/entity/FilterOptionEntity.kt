/*
 * Selectable filter option with an id and a selection flag. The conversion keeps only the code and
 * name, and drops id and isSelected.
 */
package com.heytap.store.product.entity

import com.heytap.store.product.http.response.product.FindFilterOptionResponse

data class FilterOptionEntity(

    var id: Int = 0,
    val optCode: String,
    var optName: String,
    var isSelected: Boolean,
) {
    fun toFindFilterOptionResponse(): FindFilterOptionResponse{
        return FindFilterOptionResponse(optCode,optName)
    }
}
