package com.heytap.nearx.uikit.internal.widget.theme

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView

/** The kit theme's defaults for the bottom navigation: item colours, icon-to-text space, top divider. */
class NavigationThemeHelper {

    fun getImageTextPadding(context: Context): Float =
        context.resources.getDimension(R.dimen.NXcolor_navigation_icon_text_space)

    fun initIconColor(menuView: BottomNavigationMenuView) {
        menuView.iconTintList = itemColors(menuView.context)
    }

    fun initTextColor(menuView: BottomNavigationMenuView) {
        menuView.itemTextColor = itemColors(menuView.context)
    }

    fun setDividerColor(view: ImageView) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.NXcolor_navigation_divider_color))
    }

    /** The checked colour for the selected item, the normal colour for the others. */
    private fun itemColors(context: Context): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(
            ContextCompat.getColor(context, R.color.NXcolor_navigation_item_checked_color),
            ContextCompat.getColor(context, R.color.NXcolor_navigation_item_normal_color)
        )
    )
}
