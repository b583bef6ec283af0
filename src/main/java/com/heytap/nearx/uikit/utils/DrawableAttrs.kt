package com.heytap.nearx.uikit.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/** Loads the UI kit's drawables (vector ones too, on every API level) and tints them. */
object DrawableAttrs {

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** The drawable an attribute names; an attribute that holds no resource id is read as it is. */
    @JvmStatic
    fun getDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
        val resId = typedArray.getResourceId(index, 0)
        return if (resId != 0) getDrawable(context, resId) else typedArray.getDrawable(index)
    }

    @JvmStatic
    fun getDrawableFromAttrs(context: Context, typedArray: TypedArray, index: Int): Drawable? =
        getDrawable(context, typedArray, index)

    /** Tints [drawable] with [tint]; a null tint leaves it as it is. */
    @JvmStatic
    fun tint(drawable: Drawable, tint: ColorStateList?) {
        if (tint != null) DrawableCompat.setTintList(drawable, tint)
    }

    /** Tints [drawable] with one colour. */
    @JvmStatic
    fun tint(drawable: Drawable, @ColorInt tint: Int) = DrawableCompat.setTint(drawable, tint)

    /** [drawable] tinted with one colour, on a copy of its state so other users of the drawable keep theirs; null stays null. */
    @JvmStatic
    fun tintDrawable(drawable: Drawable?, @ColorInt color: Int): Drawable? =
        drawable?.mutate()?.also { DrawableCompat.setTint(it, color) }
}
