/*
 * Measures a row of navigation items by splitting the available width, less edgeItemPadding on
 * each side, evenly among the children that are not GONE. Each child is measured at an exact width
 * and at the height given to setItemHeight. Leftover pixels from the division go one each to the
 * earliest visible children, and the outer items take the edge padding into their own widths. In
 * portrait each item's icon and title are centered through the alignment helpers; in landscape
 * only the content container is centered. The view reports the sum of its children's widths as its
 * own width.
 */
package com.heytap.nearx.uikit.internal.widget.navigation

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.heytap.nearx.uikit.R

class ToolNavigationMenuView : BottomNavigationMenuView {
    /**
     * Stored by setItemHeight without calling the superclass; onMeasure uses it as the exact
     * height of each child and of this view, so it must be set before measuring.
     */
    private var itemHeight2: Int = 0

    // 两边空白
    private var edgeItemPadding = resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_edge_item_padding)

    /**
     * Holds per-child widths indexed by child position, filled in onMeasure and read by
     * measureChild; its size is the maximum item count, so the child count must stay within it.
     */
    private var tempChildWidths2 = IntArray(BottomNavigationMenu.ItemCountConfig.getMaxItemCount())


    //选项中两个子项的最小宽度
    private var minItemWidth = resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_item_min_width)
    private var itemIconMarginHorizontal =
        resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_item_icon_margin_horizontal)
    private var iconMarginTop =  resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_icon_margin_top)

    /**
     * RTL is taken from this view's resolved layoutDirection; the alignment and padding helpers
     * below use it to swap left and right.
     */
    override fun isLayoutRtl(): Boolean {
        return layoutDirection == LAYOUT_DIRECTION_RTL
    }

    private fun isPortrait(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    private fun applyIconAlignment(iconLp: RelativeLayout.LayoutParams, alignment: Int) {
        iconLp.addRule(
            when {
                // Start and end alignment pin the icon to that parent edge and give it
                // itemIconMarginHorizontal on that side; center alignment clears both margins.
                alignment == ALIGN_START -> RelativeLayout.ALIGN_PARENT_START
                alignment == ALIGN_END -> RelativeLayout.ALIGN_PARENT_END
                else -> RelativeLayout.CENTER_HORIZONTAL
            }, RelativeLayout.TRUE
        )
        // leftMargin and rightMargin are physical sides, so in RTL the start-side margin is
        // written to rightMargin.
        if (!isLayoutRtl()) {
            iconLp.leftMargin = if (alignment == ALIGN_START) itemIconMarginHorizontal else 0
            iconLp.rightMargin = if (alignment == ALIGN_END) itemIconMarginHorizontal else 0
        } else {
            iconLp.rightMargin = if (alignment == ALIGN_START) itemIconMarginHorizontal else 0
            iconLp.leftMargin = if (alignment == ALIGN_END) itemIconMarginHorizontal else 0
        }
    }

    private fun applyTitleAlignment(titleWidth: Int, title: TextView, alignment: Int) {
        // The title width is capped at minItemWidth so the padding below never goes negative; for
        // example, minItemWidth 100 and a 60 px title give (100 - 60) / 2 = 20 px on the start or
        // end side, with the sides swapped under RTL.
        val titleWidth1 = if (titleWidth >= minItemWidth) minItemWidth else titleWidth
        when (alignment) {
            ALIGN_START -> {
                title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                title.setPadding(
                    if (isLayoutRtl()) 0 else (minItemWidth - titleWidth1) / 2,
                    0,
                    if (isLayoutRtl()) (minItemWidth - titleWidth1) / 2 else 0,
                    0
                )
            }
            ALIGN_END -> {
                title.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                title.setPadding(
                    if (isLayoutRtl()) (minItemWidth - titleWidth1) / 2 else 0,
                    0,
                    if (isLayoutRtl()) 0 else (minItemWidth - titleWidth1) / 2,
                    0
                )
            }
            ALIGN_CENTER -> {
                title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                title.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Here paddingLeft and paddingRight mean start and end and are swapped for RTL; the child is
     * measured at an exact width of its share plus both paddings, so edge padding widens the outer
     * items instead of shrinking their content area.
     */
    private fun measureChild(
        child: View,
        position: Int,
        paddingLeft: Int,
        paddingRight: Int,
        heightSpec: Int
    ) {
        child.setPadding(
            if (isLayoutRtl()) paddingRight else paddingLeft, 0,
            if (isLayoutRtl()) paddingLeft else paddingRight, 0
        )
        child.measure(
            View.MeasureSpec.makeMeasureSpec(
                tempChildWidths2[position] + paddingLeft + paddingRight,
                View.MeasureSpec.EXACTLY
            ),
            heightSpec
        )
    }

    override fun setItemHeight(itemHeight: Int) {
        this.itemHeight2 = itemHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Edge padding on both sides is taken out before the width is shared; measureChild adds it
        // back to the outer children.
        val width = View.MeasureSpec.getSize(widthMeasureSpec) - edgeItemPadding * 2
        val count = getChildCount()
        val heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight2, View.MeasureSpec.EXACTLY)
        // visibleCount counts only children that are not GONE.
        var visibleCount = 0
        var lastVisibleIndex = -1
        for (i in 0 until count) {
            if (getChildAt(i).visibility != View.GONE) {
                visibleCount++
                lastVisibleIndex = i
            }
        }
        // This avoids dividing by zero when there are no visible children.
        val totalWeight = if (visibleCount == 0) 1 else visibleCount
        // Integer division leaves a remainder that the next loop hands out one pixel at a time;
        // for example, a 1000 px spec with 24 px edge padding gives a width of 952, so three
        // visible children get 317 each with 1 left over, the first visible child gets 318, and
        // with padding added the row is 342 + 317 + 341 = 1000.
        val rlChildWidth = width / totalWeight
        var extra = width - rlChildWidth * visibleCount
        // 父布局 LinearLayout  width
        var lWidth = 0
        for (i in 0 until count) {
            // GONE children also get a base width here but never take a remainder pixel.
            tempChildWidths2[i] = rlChildWidth
            if (extra > 0 && getChildAt(i).visibility != View.GONE) {
                tempChildWidths2[i]++
                extra--
            }
        }

        if(isPortrait()){
            // 竖屏
            for (index in 0 until count) {
                val child = getChildAt(index)
                val title = child.findViewById<TextView>(R.id.normalLable)
                val icon = child.findViewById<View>(R.id.icon)
                val iconLp = icon.layoutParams as RelativeLayout.LayoutParams
                // The icon top margin is set on every child, GONE ones included, since the GONE
                // check comes after it.
                iconLp.topMargin = iconMarginTop
                // Pixel width of the title text as drawn by its paint, used only to work out the
                // title padding.
                val titleWidth = title.paint.measureText(title.text.toString()).toInt()
                if (child.visibility == View.GONE) {
                    continue
                }

                // With more than five visible children nothing is measured in this pass, so the
                // width recorded below is whatever the child measured last.
                if (visibleCount in 1..5) {
                    applyIconAlignment(iconLp, ALIGN_CENTER)
                    applyTitleAlignment(titleWidth, title, ALIGN_CENTER)
                    when (visibleCount) {
                        1 -> measureChild(
                            child,
                            index,
                            edgeItemPadding,
                            edgeItemPadding,
                            heightSpec
                        )
                        2, 3, 4, 5 -> when (index) {
                            0 -> {
                                // Index 0 takes the start edge padding and lastVisibleIndex takes
                                // the end padding; a single visible child takes both in the branch
                                // above.
                                measureChild(child, index, edgeItemPadding, 0, heightSpec)
                            }
                            // The check is against the last visible child index.
                            lastVisibleIndex -> {
                                measureChild(child, index, 0, edgeItemPadding, heightSpec)
                            }
                            else -> {
                                measureChild(child, index, 0, 0, heightSpec)
                            }
                        }
                    }
                }

                // The measured width is written back into layoutParams, and the running sum
                // becomes this view's measured width.
                child.layoutParams.width = child.measuredWidth
                lWidth += child.measuredWidth
            }

        }else {
            for (index in 0 until count) {
                val child = getChildAt(index)
                val rllayout = child.findViewById<RelativeLayout>(R.id.rl_content)
                if (child.visibility == View.GONE) {
                    continue
                }
                if (visibleCount in 1..5) {
                        // In landscape only the content container is centered; the icon margins
                        // and title padding are left as they were.
                        rllayout.gravity = Gravity.CENTER_HORIZONTAL
                        when (visibleCount) {
                            1 -> measureChild(
                                child,
                                index,
                                edgeItemPadding,
                                edgeItemPadding,
                                heightSpec
                            )
                            2, 3, 4, 5 -> when (index) {
                                0 -> {
                                    measureChild(child, index, edgeItemPadding, 0, heightSpec)
                                }
                                lastVisibleIndex -> {
                                    measureChild(child, index, 0, edgeItemPadding, heightSpec)
                                }
                                else -> {
                                    measureChild(child, index, 0, 0, heightSpec)
                                }
                            }
                        }
                    }
                child.layoutParams.width = child.measuredWidth
                lWidth += child.measuredWidth
            }
        }

        val w: Int
        // An EXACTLY spec of lWidth makes the result lWidth itself, so the width is the children's
        // sum whatever width the parent offered.
        w = View.resolveSizeAndState(
            lWidth,
            View.MeasureSpec.makeMeasureSpec(lWidth, View.MeasureSpec.EXACTLY),
            0
        )//recompute the width
        // heightSpec is EXACTLY itemHeight2, so the measured height is itemHeight2.
        val h: Int = View.resolveSizeAndState(this.itemHeight2, heightSpec, 0)
        setMeasuredDimension(w, h)
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        // Alignment codes for the icon and title helpers; applyIconAlignment treats any value
        // other than start or end as centered.
        private const val ALIGN_CENTER = 0
        private const val ALIGN_START = 1
        private const val ALIGN_END = 2
    }

}
