package io.galvafen.tab.model

import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * What a [io.galvafen.tab.view.TabLayout] shows: one model per tab (each inflates its own layout),
 * whether the strip scrolls or shares the width, and the space between tabs in pixels.
 */
class TabModel(
    val tabs: List<BaseViewModel<*>>,
    val scrollable: Boolean = true,
    val tabSpacing: Int = 0,
)
