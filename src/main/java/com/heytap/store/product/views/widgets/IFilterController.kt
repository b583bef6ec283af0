/*
 * Sort actions that the filter bar's owner implements, each also given a price range, which may be
 * null.
 */
package com.heytap.store.product.views.widgets

interface IFilterController {

    fun sortByRelevance(priceRange: PriceRangeBean?)

    fun sortByNew(priceRange: PriceRangeBean?)

    fun sortByPrice(isHighToLow: Boolean, priceRange: PriceRangeBean?)

    fun sortByDiscount(priceRange: PriceRangeBean?)
}
