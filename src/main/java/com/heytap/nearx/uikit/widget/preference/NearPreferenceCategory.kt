/*
 * A preference category header whose top spacing, padding, margins and title color are resolved
 * from styled attributes and theme dimensions once, in the constructor. Each bind passes these
 * values to a delegate obtained from DrawerFactory, which applies them to the holder. Only the
 * first-category flag can change after construction, through setFirstCategory, and it affects top
 * spacing and padding at the next bind.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.NearUikitThemeUtils
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DrawerFactory
import com.heytap.nearx.uikit.internal.widget.category.NearPreferenceCategoryDelegate

open class NearPreferenceCategory @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.NearPreferenceCategoryStyle): PreferenceCategory(context, attrs, defStyleAttr) {
    /**
     * The delegate must be a NearPreferenceCategoryDelegate, because the factory result is cast
     * without a check.
     */
    private val decorator: NearPreferenceCategoryDelegate = DrawerFactory.getPreferenceCategoryDelegate() as NearPreferenceCategoryDelegate
    private var firstCategory = false
    private var topSpacing: Int = 0
    private var paddingTop = 0
    private var hasPaddingTop = false
    private var paddingBottom = 0
    private var paddingStart = 0
    private var paddingEnd = 0

    private var allNeedPadding = false

    private var categoryMarginStart = 0
    private var categoryMarginStartDefault = 0
    private var marginStart = 0
    private var marginEnd = 0
    private var textColor: ColorStateList? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NearPreferenceCategory, defStyleAttr, 0)
        firstCategory = a.getBoolean(R.styleable.NearPreferenceCategory_nxIsFirstCategory, false)
        // Top spacing comes from a dimension chosen by the delegate, not from an attribute.
        topSpacing = context.resources.getDimensionPixelSize(decorator.getTopSpacingResId())

        paddingTop = a.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingTop, 0)
        // Records whether paddingTop was set explicitly, so an explicit 0 can be told apart from
        // an absent attribute at bind time.
        hasPaddingTop = a.hasValue(R.styleable.NearPreferenceCategory_android_paddingTop)
        paddingBottom = a.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingBottom, 0)
        paddingStart = a.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingStart, 0)
        paddingEnd = a.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingEnd, 0)

        // Falls back to a theme-dependent margin when layout_marginStart is absent.
        // categoryMarginStartDefault below is computed the same way, so the two start with equal
        // values.
        categoryMarginStart = a.getDimensionPixelSize(
                R.styleable.NearPreferenceCategory_android_layout_marginStart,
                if (!NearUikitThemeUtils.isTheme2()) {
                    context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme1)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme2)
                })

        categoryMarginStartDefault = a.getDimensionPixelSize(
                R.styleable.NearPreferenceCategory_android_layout_marginStart,
                if (!NearUikitThemeUtils.isTheme2()) {
                    context.resources.getDimensionPixelSize(
                        R.dimen.nx_preference_margin_theme1)
                } else {
                    context.resources.getDimensionPixelSize(
                        R.dimen.nx_preference_margin_theme2)
                })

        // Unlike the two fields above, this falls back to the theme 1 margin whatever the theme
        // is.
        marginStart = a.getDimensionPixelSize(
                R.styleable.NearPreferenceCategory_android_layout_marginStart,
                context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme1))

        marginEnd = a.getDimensionPixelSize(
                R.styleable.NearPreferenceCategory_android_layout_marginEnd,
                context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme1))

        allNeedPadding = a.getBoolean(R.styleable.NearPreferenceCategory_nxAllNeedPadding, false)
        // The padding mode is handed to the delegate during construction rather than at bind time.
        decorator.setAllNeedPadding(allNeedPadding)
        // An explicit nxTextColor wins. Otherwise the library's category title colors are used,
        // resolved against the theme on API 23 and later.
        textColor = if (a.hasValue(R.styleable.NearPreferenceCategory_nxTextColor)) {
            a.getColorStateList(R.styleable.NearPreferenceCategory_nxTextColor)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.resources.getColorStateList(R.color.NXcolor_preference_category_title, context.theme)
            } else {
                context.resources.getColorStateList(R.color.NXcolor_preference_category_title)
            }
        }

        a.recycle()
    }

    /**
     * Takes effect at the next bind. It does not refresh a row that is already bound.
     */
    fun setFirstCategory(isFirstCategory: Boolean) {
        firstCategory = isFirstCategory
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // An explicit top padding is always kept. Otherwise it is derived on each bind: with
        // topSpacing of 24 px, a first category gets 24 and any other category gets 0. Because
        // hasPaddingTop never changes, switching the flag later recomputes the value correctly.
        paddingTop = if (hasPaddingTop) {
            paddingTop
        } else {
            if (firstCategory) topSpacing else 0
        }
        decorator.applyTopSpacing(holder, firstCategory, topSpacing)
        // The same derived paddingTop goes to both applyPaddingTop and applyPadding.
        decorator.applyPaddingTop(holder, paddingTop, firstCategory)
        decorator.applyPadding(holder, paddingStart, paddingTop, paddingEnd, paddingBottom)
        // The color is applied only when it resolved to a non-null list.
        textColor?.let { decorator.applyTextColor(holder, it) }
        decorator.applyMargins(holder, categoryMarginStart, categoryMarginStartDefault, marginStart, marginEnd)
    }

}
