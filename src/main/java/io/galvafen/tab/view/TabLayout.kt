package io.galvafen.tab.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.tab.model.TabModel

/**
 * A row of tabs built from a [TabModel]: each tab model is inflated and bound in turn; a tap selects
 * the tab. When the model is not scrollable the tabs share the width equally.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /** The tab texts' own colours, given back when their tab is no longer selected. */
    private val textColors = HashMap<TextView, ColorStateList>()

    private val indicatorPaint = Paint()
    private val defaultIndicatorHeight = 2 * resources.displayMetrics.density

    /** The tabs in a row, with a line under the selected one when the model gives its colour. */
    private val strip = object : LinearLayout(context) {
        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            val color = tabModel?.indicatorColor ?: 0
            val tab = getChildAt(selected) ?: return
            if (color == 0) return
            indicatorPaint.color = color
            val lineHeight = tabModel?.indicatorHeight?.takeIf { it > 0 }?.toFloat() ?: defaultIndicatorHeight
            val lineWidth = tabModel?.indicatorWidth?.takeIf { it > 0 } ?: tab.width
            val left = tab.left + (tab.width - lineWidth) / 2f
            canvas.drawRect(left, height - lineHeight, left + lineWidth, height.toFloat(), indicatorPaint)
        }
    }.apply { orientation = LinearLayout.HORIZONTAL }
    private var tabModel: TabModel? = null
    private var selected = 0

    /** Told the position of a tab the user taps. */
    var onTabClick: ((Int) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setTabModel(model: TabModel?) {
        if (model === tabModel) return
        tabModel = model
        strip.removeAllViews()
        textColors.clear()
        if (model == null) return
        isFillViewport = !model.scrollable
        model.tabs.forEachIndexed { index, tab ->
            val binding = ViewModelBinder.inflate(context, strip, tab)
            val params = if (model.scrollable) {
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            } else {
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            }
            if (index > 0) params.marginStart = model.tabSpacing
            strip.addView(binding.root, params)
            ViewModelBinder.bind(binding, null, tab)
            binding.root.setOnClickListener {
                setCurrentItem(index)
                onTabClick?.invoke(index)
            }
        }
        setCurrentItem(selected)
    }

    fun getCurrentItem(): Int = selected

    /**
     * Marks the tab at [position] selected (and the others not) and brings it into view; set before
     * the tabs stand, it is applied when they do.
     */
    fun setCurrentItem(position: Int) {
        selected = position
        if (position < 0 || position >= strip.childCount) return
        for (i in 0 until strip.childCount) {
            strip.getChildAt(i).isSelected = i == position
            styleTexts(strip.getChildAt(i), i == position)
        }
        strip.invalidate()
        scrollToTab(position)
    }

    /** Gives the texts of a tab the model's selected or plain colour, size and weight. */
    private fun styleTexts(view: View, isSelected: Boolean) {
        val model = tabModel ?: return
        if (view is TextView) {
            val ownColors = textColors.getOrPut(view) { view.textColors }
            if (model.selectedTextColor != 0) {
                if (isSelected) view.setTextColor(model.selectedTextColor) else view.setTextColor(ownColors)
            }
            val size = if (isSelected) model.selectedTextSize else model.textSize
            if (size > 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            if (model.selectedBold) view.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) styleTexts(view.getChildAt(i), isSelected)
        }
    }

    /** Scrolls so that the tab at [position] stands in the middle where the strip allows. */
    fun scrollToTab(position: Int) {
        val tab: View = strip.getChildAt(position) ?: return
        post {
            val x = tab.left - (width - tab.width) / 2
            if (tabModel?.smoothScroll != false) smoothScrollTo(x, 0) else scrollTo(x, 0)
        }
    }
}
