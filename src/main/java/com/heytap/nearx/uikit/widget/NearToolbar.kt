package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

/**
 * The NearX UI kit's title bar: a toolbar (title, navigation icon and its click listener, menu) in the kit's style,
 * with a divider line along its bottom edge that a screen shows or hides.
 */
open class NearToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {
    private var titleCenter = false
    private var itemSpacing = -1
    private val dividerPaint = Paint().apply { color = Color.LTGRAY }
    private var dividerHeight = 1
    private var dividerMargin = 0
    private var dividerShown = false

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

    /** The colour of the bottom divider. */
    fun setDividerColor(color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    /** The bottom divider's thickness in pixels. */
    fun setBottomDividerHeight(height: Int) {
        dividerHeight = height
        invalidate()
    }

    /** The space left free at each end of the bottom divider, in pixels. */
    fun setDividerMargin(margin: Int) {
        dividerMargin = margin
        invalidate()
    }

    fun showDivider() {
        dividerShown = true
        invalidate()
    }

    fun hideDivider() {
        dividerShown = false
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (dividerShown && dividerHeight > 0) {
            canvas.drawRect(dividerMargin.toFloat(), (height - dividerHeight).toFloat(),
                (width - dividerMargin).toFloat(), height.toFloat(), dividerPaint)
        }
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
