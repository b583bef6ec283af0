package com.heytap.nearx.uikit

/** Which of the UI kit's two looks the widgets take; the app runs the kit in its first theme. */
object NearUikitThemeUtils {
    const val THEME1 = 1
    const val THEME2 = 2

    @JvmStatic
    var theme: Int = THEME1

    @JvmStatic
    fun isTheme2(): Boolean = theme == THEME2
}
