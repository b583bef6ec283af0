package com.heytap.store.platform.tools

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** The application's resources, read through the application context. */
object ResourceHelper {

    @JvmStatic
    val context: Context
        @JvmName("contextValue") get() = AppContextHolder.get()

    @JvmStatic
    val resources: Resources
        @JvmName("resourcesValue") get() = context.resources

    @JvmStatic
    fun getResources(): Resources = context.resources

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = context.resources.getDimension(id)

    @JvmStatic
    fun getDimensionPixelOffset(@DimenRes id: Int): Int = context.resources.getDimensionPixelOffset(id)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
}
