package io.galvafen.screen

import android.content.Context

/** Screen measures for layouts sized in code. */
object ScreenHelper {

    /** Width of the screen in pixels, as the context's resources see it. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
