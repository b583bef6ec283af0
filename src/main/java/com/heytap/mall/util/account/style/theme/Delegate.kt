/*
 * Base for theme companions that offer exactly two presets, premium and ordinary. A subclass
 * supplies the two factory methods and evaluatorTheme. The base turns the factories into lazily
 * built, cached values and gives resource lookups that forward to ResourceProvider. The factories
 * run at the first read of PREMIUM or ORDINARY, so any resource lookup they make happens at that
 * moment, not when the companion is loaded.
 */
package com.heytap.mall.util.account.style.theme

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.heytap.mall.util.account.style.EvaluatorTheme
import common.display.color.evaluator.animation.theme.ColorEvaluator
import io.galvafen.resources.ResourceProvider

abstract class Delegate<T> : EvaluatorTheme<T> {
    private val resources = ResourceProvider
    override val evaluator: ColorEvaluator by lazy { ColorEvaluator() }
    /**
     * Internal, so only code in this module can call the factories directly. Elsewhere, the cached
     * PREMIUM and ORDINARY values are the way in.
     */
    internal abstract fun createPremiumTheme(): T
    internal abstract fun createOrdinaryTheme(): T
    /**
     * Open, so a subclass may replace the lazy caching. By default each factory runs at most once,
     * and the same mutable instance is returned after that.
     */
    open val PREMIUM: T by lazy { createPremiumTheme() }
    open val ORDINARY: T by lazy { createOrdinaryTheme() }

    open fun getAppColor(@ColorRes colorResId: Int): Int = resources.getColor(colorResId)
    open fun getAppDimension(@DimenRes dimenResId: Int): Float = resources.getDimension(dimenResId)
    open fun getAppDimensionPixelOffset(@DimenRes dimenResId: Int): Int = resources.getDimensionPixelOffset(dimenResId)
    open fun getAppDimensionPixelSize(@DimenRes dimenResId: Int): Int = resources.getDimensionPixelSize(dimenResId)
    open fun getAppDrawable(@DrawableRes drawableResId: Int): Drawable? = resources.getDrawable(drawableResId)
    open fun getAppResources(): Resources = resources.getResources()
    open fun getAppResourcesPath(@IdRes resourcesId: Int): String? = resources.getResourcesPath(resourcesId)
    open fun getAppString(@StringRes stringRes: Int): String = resources.getString(stringRes)
    open fun getAppString(@StringRes stringRes: Int, vararg formatArgs: Any): String = resources.formatString(stringRes, *formatArgs)
    open fun getAppStringArray(@ArrayRes arrayResId: Int): Array<String> = resources.getStringArray(arrayResId)
}
