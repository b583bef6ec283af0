package com.heytap.store.platform.tools

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Short resource getters; they read what [ResourceHelper] reads. */
object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = ResourceHelper.getString(id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ResourceHelper.getDrawable(id)
}
