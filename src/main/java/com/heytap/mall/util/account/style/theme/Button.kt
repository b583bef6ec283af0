/*
 * Describes a button's text, background and stroke colors, with a light preset, a dark preset and
 * a blend of two presets. Unlike the other theme holders, its companion implements EvaluatorTheme
 * directly instead of inheriting Delegate. It therefore repeats Delegate's resource helpers and
 * names its presets lightTheme and darkTheme. LinkDevice extends this class to reuse the three
 * color fields, but Kotlin companions are not inherited, so LinkDevice has its own companion.
 */
package com.heytap.mall.util.account.style.theme

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.heytap.mall.util.account.style.EvaluatorTheme
import com.heytap.msp.account.R
import common.display.color.evaluator.animation.theme.ColorEvaluator
import io.galvafen.resources.ResourceProvider

/**
 * Open so that LinkDevice can subclass it. It is not a data class, so equality and toString come
 * from Any, and two instances with the same colors are still unequal.
 */
open class Button(
    @ColorInt var textColor: Int = 0,
    @ColorInt var bgColor: Int = 0,
    @ColorInt var strokeColor: Int = 0
) {
    companion object : EvaluatorTheme<Button> {
        private val resources = ResourceProvider
        override val evaluator: ColorEvaluator by lazy { ColorEvaluator() }

        /**
         * Built on first access and then shared. Because the fields are var, changing this
         * instance changes it for every later reader.
         */
        val lightTheme by lazy {
            Button().apply {
                textColor = getAppColor(R.color.black)
                bgColor = getAppColor(R.color.white)
                strokeColor = getAppColor(R.color.black)
            }
        }

        val darkTheme by lazy {
            Button().apply {
                textColor = getAppColor(R.color.white)
                bgColor = getAppColor(R.color.black)
                strokeColor = getAppColor(R.color.transparent)
            }
        }

        override fun evaluatorTheme(factor: Float, startTheme: Button, endTheme: Button): Button {
            return Button().apply {
                textColor = evaluatorViewColor(factor, startTheme.textColor, endTheme.textColor)
                strokeColor = evaluatorViewColor(factor, startTheme.strokeColor, endTheme.strokeColor)
                bgColor = evaluatorViewColor(factor, startTheme.bgColor, endTheme.bgColor)
            }
        }

        /**
         * Each of these helpers forwards straight to ResourceProvider and adds no caching or
         * fallback of its own.
         */
        fun getAppColor(@ColorRes colorResId: Int): Int = resources.getColor(colorResId)
        fun getAppDimension(@DimenRes dimenResId: Int): Float = resources.getDimension(dimenResId)
        fun getAppDimensionPixelOffset(@DimenRes dimenResId: Int): Int = resources.getDimensionPixelOffset(dimenResId)
        fun getAppDimensionPixelSize(@DimenRes dimenResId: Int): Int = resources.getDimensionPixelSize(dimenResId)
        fun getAppDrawable(@DrawableRes drawableResId: Int): Drawable? = resources.getDrawable(drawableResId)

        fun getAppResources(): Resources = resources.getResources()
        fun getAppResourcesPath(@IdRes resourcesId: Int): String? = resources.getResourcesPath(resourcesId)
        fun getAppString(@StringRes stringRes: Int): String = resources.getString(stringRes)
        fun getAppString(@StringRes stringRes: Int, vararg formatArgs: Any): String = resources.formatString(stringRes, *formatArgs)
        fun getAppStringArray(@ArrayRes arrayResId: Int): Array<String> = resources.getStringArray(arrayResId)
    }
}
