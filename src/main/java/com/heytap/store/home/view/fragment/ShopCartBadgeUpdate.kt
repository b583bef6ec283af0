/*
 * Deferred action that hands the count string and the badge text view to the fragment's badge
 * update when invoked.
 */
package com.heytap.store.home.view.fragment

import androidx.appcompat.widget.AppCompatTextView

internal class ShopCartBadgeUpdate(
    private val fragment: HomeFragment,
    private val count: String,
    private val badgeView: AppCompatTextView
) : () -> Unit {
    override fun invoke() {
        fragment.updateBadgeNum(count, badgeView)
    }
}
