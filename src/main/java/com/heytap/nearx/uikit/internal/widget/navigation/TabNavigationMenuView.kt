package com.heytap.nearx.uikit.internal.widget.navigation

import android.content.Context
import android.util.AttributeSet

/** The tab bar: items show their icon over the label, the given space apart. */
class TabNavigationMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationMenuView(context, attrs) {

    private var iconTextSpace = 0

    fun setNavigationIconTextSpace(space: Int) {
        iconTextSpace = space
        for (i in 0 until childCount) {
            (getChildAt(i) as? BottomNavigationItemView)?.setIconTextSpace(space)
        }
    }

    override fun createItemView(): BottomNavigationItemView =
        super.createItemView().apply { setIconTextSpace(iconTextSpace) }

    override fun createEnlargeItemView(): BottomNavigationItemView =
        super.createEnlargeItemView().apply { setIconTextSpace(iconTextSpace) }
}
