package com.heytap.mall.viewmodel

import com.heytap.mall.R

/** The blank rows that the lists put between their items. */
object PlaceholderItemFactory {

    /** A small blank row, e.g. at the top of a list. */
    fun create(): ItemVerticalSpaceVModel = ItemVerticalSpaceVModel()

    /** The gap between two modules of a page. */
    fun createModuleSpacing(): ItemVerticalSpaceVModel = ItemVerticalSpaceVModel()

    /** The wider gap after a section (coupons, advantages, adverts). */
    fun createSectionSpacing(): ItemVerticalSpaceVModel = ItemVerticalSpaceVModel(heightRes = R.dimen.dp_14)

    /** A one-dp row between the entries of a list. */
    fun createPlaceholder6L1R6Item(): ItemVerticalSpaceVModel = ItemVerticalSpaceVModel(heightRes = R.dimen.space_1)
}
