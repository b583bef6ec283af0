package com.heytap.store.product.views.widgets

/**
 * Description: 价格区间
 */
class PriceRangeBean(
    var lowPrice: Double?,
    var highPrice: Double?,
    var isChecked: Boolean = false
)
