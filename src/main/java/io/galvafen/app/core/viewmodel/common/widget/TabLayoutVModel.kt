package io.galvafen.app.core.viewmodel.common.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galvafen.app.core.R
import com.galvafen.app.core.databinding.WidgetTabLayoutBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.tab.model.TabModel
import io.galvafen.tab.view.TabLayout
import mvvm.core.tab.listener.OnTabChooseListener
import mvvm.core.view.binding.item.BindingItem

/**
 * The model of `widget_tab_layout`: the tabs to show ([tabModel]), the selected one and the size of
 * the strip, all read by its binding; a tap on a tab goes to [onTabChooseListener].
 */
open class TabLayoutVModel(val tabModel: TabModel) : BaseViewModel<BindingItem<WidgetTabLayoutBinding>>() {

    override val layoutId: Int
        get() = R.layout.widget_tab_layout

    var layoutWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    var layoutHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    var currentItem: Int = 0

    var onTabChooseListener: OnTabChooseListener? = null

    /** The bound tab strip. */
    val tabLayout: TabLayout
        get() = rootView as TabLayout

    override fun onBindViews(view: View) {
        super.onBindViews(view)
        (view as TabLayout).onTabClick = { onTabChooseListener?.onChooseTab(it) }
    }

    /** Builds a [TabLayoutVModel] from the tab models and the look of the strip. */
    class Builder(private val context: Context) {
        private val tabs = mutableListOf<BaseViewModel<*>>()

        fun addViewModels(viewModels: List<BaseViewModel<*>>) {
            tabs.addAll(viewModels)
        }

        var selectedIndex: Int = 0

        /** Height of the strip in pixels; the default fills its container. */
        var tabHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

        var scrollable: Boolean = true

        /** Whether bringing the selected tab into view is animated. */
        var smoothScroll: Boolean = true

        var selectedTextColor: Int = 0

        /** Text sizes in pixels; 0 keeps the tab layout's own. */
        var selectedTextSize: Float = 0f
        var textSize: Float = 0f

        var selectedBold: Boolean = false

        /** Colour of the line under the selected tab. */
        var indicatorColor: Int = 0

        /** False leaves the selected tab without its line. */
        var indicatorVisible: Boolean = true

        /** Size of that line in pixels; a width of 0 spans the tab. */
        var indicatorHeight: Int = 0
        var indicatorWidth: Int = 0

        var onTabChooseListener: OnTabChooseListener? = null

        fun build(): TabLayoutVModel = TabLayoutVModel(
            TabModel(
                tabs = tabs.toList(),
                scrollable = scrollable,
                selectedTextColor = selectedTextColor,
                selectedTextSize = selectedTextSize,
                textSize = textSize,
                selectedBold = selectedBold,
                indicatorColor = if (indicatorVisible) indicatorColor else 0,
                indicatorHeight = indicatorHeight,
                indicatorWidth = indicatorWidth,
                smoothScroll = smoothScroll,
            )
        ).also {
            it.currentItem = selectedIndex
            it.layoutHeight = tabHeight
            it.onTabChooseListener = onTabChooseListener
        }
    }
}
