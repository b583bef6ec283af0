package com.heytap.nearx.uikit.internal.widget.navigation

import android.content.Context
import android.util.AttributeSet
import com.heytap.nearx.uikit.R

/** The bar with one enlarged item: that item's icon is drawn at the enlarged size. */
class EnlargeNavigationMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationMenuView(context, attrs) {

    private val enlargeIconSize = resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_enlarge_icon_size)
    private val iconSize = resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_icon_size)

    /** Sizes the icons of the items already shown: the one at [enlargeIndex] enlarged, the others normal. */
    fun setEnlargeIndex(enlargeIndex: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? BottomNavigationItemView)?.setIconSize(if (i == enlargeIndex) enlargeIconSize else iconSize)
        }
    }

    override fun createEnlargeItemView(): BottomNavigationItemView =
        super.createEnlargeItemView().apply { setIconSize(enlargeIconSize) }
}
