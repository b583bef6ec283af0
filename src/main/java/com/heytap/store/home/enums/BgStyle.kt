/*
 * Maps background styles to string codes: dark is "1", light is "2".
 */
package com.heytap.store.home.enums

enum class BgStyle(val style: String) {
    DARK("1"),
    LIGHT("2")
}
