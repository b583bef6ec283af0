package com.heytap.nearx.uikit.utils

import android.content.Context
import android.util.TypedValue

/** Reads values from the current theme. */
object ThemeUtils {

    /** The colour that a theme attribute holds (0 when the theme does not set it). */
    @JvmStatic
    fun getAttrColor(context: Context, attr: Int): Int {
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        val color = a.getColor(0, 0)
        a.recycle()
        return color
    }
}
