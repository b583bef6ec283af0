/*
 * Maps lantern style codes to the strings that convert compares against LanternModel.style.
 */
package com.heytap.store.home.component.lantern

enum class StyleType(val type: String) {
    FOUR("4"),
    TWO("2")
}
