package io.galvafen.tab.model

import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * What a [io.galvafen.tab.view.TabLayout] shows: one model per tab (each inflates its own layout),
 * whether the strip scrolls or shares the width, and the space between tabs in pixels; the text of
 * the selected tab ([selectedTextColor], [selectedTextSize] px, [selectedBold]) and of the others
 * ([textSize] px), and the colour of the line under the selected tab (0: none). 0 keeps a tab
 * layout's own colour or size. The line is [indicatorHeight] px high and [indicatorWidth] px wide
 * (0: the tab's width); [smoothScroll] animates bringing the selected tab into view.
 */
class TabModel(
    val tabs: List<BaseViewModel<*>>,
    val scrollable: Boolean = true,
    val tabSpacing: Int = 0,
    val selectedTextColor: Int = 0,
    val selectedTextSize: Float = 0f,
    val textSize: Float = 0f,
    val selectedBold: Boolean = false,
    val indicatorColor: Int = 0,
    val indicatorHeight: Int = 0,
    val indicatorWidth: Int = 0,
    val smoothScroll: Boolean = true,
)
