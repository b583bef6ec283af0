package io.galvafen.tab.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.tab.model.TabModel

/**
 * A row of tabs built from a [TabModel]: each tab model is inflated and bound in turn; a tap selects
 * the tab. When the model is not scrollable the tabs share the width equally.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val strip = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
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

    fun getTabCount(): Int = strip.childCount

    fun getCurrentItem(): Int = selected

    /**
     * Marks the tab at [position] selected (and the others not) and brings it into view; set before
     * the tabs stand, it is applied when they do.
     */
    fun setCurrentItem(position: Int) {
        selected = position
        if (position < 0 || position >= strip.childCount) return
        for (i in 0 until strip.childCount) strip.getChildAt(i).isSelected = i == position
        scrollToTab(position)
    }

    /** Scrolls so that the tab at [position] stands in the middle where the strip allows. */
    fun scrollToTab(position: Int) {
        val tab: View = strip.getChildAt(position) ?: return
        post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) }
    }
}
