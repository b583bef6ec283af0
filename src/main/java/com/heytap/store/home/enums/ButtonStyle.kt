/*
 * Maps the four button styles to the string codes "0" through "3".
 */
package com.heytap.store.home.enums

/**
 * 按钮样式
 */
enum class ButtonStyle(val style: String) {

    FILL("0"),

    BRAND("1"),

    OUTLINE("2"),

    TEXT_BUTTON("3");

}
