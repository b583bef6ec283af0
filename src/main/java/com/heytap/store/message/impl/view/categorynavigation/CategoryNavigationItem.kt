package com.heytap.store.message.impl.view.categorynavigation

/**
 * One tab of the message categories: its name, the text colours when selected and not, the module
 * name for tracking and an optional icon URL.
 */
class CategoryNavigationItem(
    val name: String,
    val selectedColor: Int,
    val normalColor: Int,
    val modName: String,
    private val icon: String = ""
) {
    fun getIcon(): String = icon
}
