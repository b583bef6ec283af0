package com.heytap.nearx.uikit.internal.widget.navigation

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

/** The bottom navigation's menu: every item is checkable, one at a time. */
class BottomNavigationMenu(context: Context) : MenuBuilder(context) {

    override fun addInternal(group: Int, id: Int, categoryOrder: Int, title: CharSequence?): MenuItem {
        val item = super.addInternal(group, id, categoryOrder, title)
        if (item is MenuItemImpl) {
            item.isCheckable = true
            item.setExclusiveCheckable(true)
        }
        return item
    }

    /** How many items a bottom navigation shows at most. */
    object ItemCountConfig {
        private const val MAX_ITEM_COUNT = 5

        @JvmStatic
        fun getMaxItemCount(): Int = MAX_ITEM_COUNT
    }

    companion object {
        @JvmStatic
        fun getMaxItemCount(): Int = ItemCountConfig.getMaxItemCount()
    }
}
