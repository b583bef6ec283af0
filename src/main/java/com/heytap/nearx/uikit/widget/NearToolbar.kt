package com.heytap.nearx.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

/**
 * The NearX UI kit's title bar: a toolbar (title, navigation icon and its click listener, menu) in the kit's style.
 */
open class NearToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {
    private var titleCenter = false
    private var itemSpacing = -1

    /** Centres the title across the whole bar instead of starting it after the navigation icon. */
    fun setIsTitleCenterStyle(isCenterStyle: Boolean) {
        titleCenter = isCenterStyle
        requestLayout()
    }

    /** The horizontal space around each menu item. */
    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (itemSpacing >= 0) {
            for (i in 0 until childCount) {
                val menu = getChildAt(i) as? ActionMenuView ?: continue
                for (j in 0 until menu.childCount) {
                    val item = menu.getChildAt(j)
                    item.setPadding(itemSpacing / 2, item.paddingTop, itemSpacing / 2, item.paddingBottom)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!titleCenter || title.isNullOrEmpty()) return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView && child.text == title) {
                child.offsetLeftAndRight((width - child.width) / 2 - child.left)
            }
        }
    }
}
