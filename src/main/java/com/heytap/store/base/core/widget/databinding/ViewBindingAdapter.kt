/*
 * Extension functions exposed as data binding attributes that set a view's background, elevation,
 * margins, padding, size, visibility, selected state and background tint from layout expressions.
 * Several of them take nullable values and treat null as "leave this property as it is", so a null
 * binding does not overwrite what the layout set. The margin and size adapters read the current
 * layout params, change only the requested fields and assign the params back, which makes the view
 * request a new layout. The colour-resource background adapter works by delegating to the
 * drawable-resource adapter.
 */
@file:JvmName("ViewBindingAdapter")

package com.heytap.store.base.core.widget.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("android:bind_background_color_to_view")
fun View.bindBackgroundColor(color: Int?) {
    // The value is an ARGB colour, not a resource id; null leaves the background unchanged.
    color?.run {
        setBackgroundColor(this)
    }
}

@BindingAdapter("android:bind_background_color_res_to_view")
fun View.bindBackgroundColorResource(@ColorRes color: Int?) {
    // A colour resource id is loaded as a drawable through bindBackgroundResource, which turns a
    // plain colour into a colour drawable.
    color?.also {
        bindBackgroundResource(it)
    }
}

@BindingAdapter(value = ["android:bind_background_drawable_res_to_view"])
fun View.bindBackgroundResource(@DrawableRes drawableRes: Int?) {
    drawableRes?.also {
        val drawableResources = ResourcesCompat.getDrawable(resources, it, null)
        // If no drawable is resolved, the existing background is kept.
        drawableResources?.also {
            ViewCompat.setBackground(this, it)
        }
    }
}

@BindingAdapter(value = ["android:bind_background_drawable_to_view"])
fun View.bindBackgroundDrawable(background: Drawable?) {
    // Unlike the resource adapters, a null drawable here removes the background.
    ViewCompat.setBackground(this, background)
}

@BindingAdapter(value = ["android:bind_enable_elevation_to_layout", "android:bind_enable_elevation_size"])
fun View.bindEnableElevation(isEnable: Boolean, size: Float = 10f) {
    // Both attributes must be bound. When enabled, the shadow follows the view's rectangular
    // bounds; when disabled, the outline comes from the background and elevation drops to 0. For
    // example, true with 4 gives elevation 4.
    outlineProvider = if (isEnable) {
        ViewOutlineProvider.BOUNDS
    } else {
        ViewOutlineProvider.BACKGROUND
    }
    elevation = if (isEnable) size else 0f
}

@BindingAdapter(
    value = [
        "android:bind_margin_left_to_view",
        "android:bind_margin_top_to_view",
        "android:bind_margin_right_to_view",
        "android:bind_margin_bottom_to_view",
    ],
    requireAll = false
)
fun View.bindMargin(leftMargin: Int? = 0, topMargin: Int? = 0, rightMargin: Int? = 0, bottomMargin: Int? = 0) {

    // A view with no params yet gets wrap_content margin params so the margins have somewhere to
    // be stored.
    if (layoutParams == null) {
        this.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    // Params of a type that cannot hold margins are left alone, and no margin is applied.
    if (layoutParams !is ViewGroup.MarginLayoutParams) return
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams

    // A null side keeps its current margin; an unbound attribute arrives as null.
    leftMargin?.also { layoutParams.leftMargin = it }
    topMargin?.also { layoutParams.topMargin = it }
    rightMargin?.also { layoutParams.rightMargin = it }
    bottomMargin?.also { layoutParams.bottomMargin = it }

    // Assigning the params back makes the view relayout with the new margins.
    this.layoutParams = layoutParams
}

@BindingAdapter(
    value = [
        "android:bind_padding_left_to_view",
        "android:bind_padding_top_to_view",
        "android:bind_padding_right_to_view",
        "android:bind_padding_bottom_to_view",
    ],
    requireAll = false
)
fun View.bindPadding(paddingLeft: Int? = 0, paddingTop: Int? = 0, paddingRight: Int? = 0, paddingBottom: Int? = 0) {
    // Null sides keep the current padding. For example, binding only top to 8 gives
    // setPadding(current left, 8, current right, current bottom).
    val paddingL = paddingLeft ?: this.paddingLeft
    val paddingT = paddingTop ?: this.paddingTop
    val paddingR = paddingRight ?: this.paddingRight
    val paddingB = paddingBottom ?: this.paddingBottom

    setPadding(paddingL, paddingT, paddingR, paddingB)
}

@BindingAdapter(
    value = [
        "android:bind_width_res_to_view",
        "android:bind_height_res_to_view",
    ],
    requireAll = false
)
fun View.bindSizeDimenRes(@DimenRes width: Int = 0, @DimenRes height: Int = 0) {
    val layoutParams = this.layoutParams

    // A 0 id means that side was not bound. getDimensionPixelOffset truncates to whole pixels, so
    // 10.7px becomes 10.
    if (width != 0)
        layoutParams.width = resources.getDimensionPixelOffset(width)

    if (height != 0)
        layoutParams.height = resources.getDimensionPixelOffset(height)

    // Reassigning the params is what applies the new size.
    this.layoutParams = layoutParams
}

@BindingAdapter(
    value = [
        "android:bind_width_to_view",
        "android:bind_height_to_view",
    ],
    requireAll = false
)
fun View.bindSizeDimension(@Dimension width: Int?, @Dimension height: Int?) {
    val layoutParams = this.layoutParams
    // Values are used as raw pixels, so MATCH_PARENT and WRAP_CONTENT can also be passed. Null
    // keeps the current size.
    width?.also { layoutParams.width = it }
    height?.also { layoutParams.height = it }
    this.layoutParams = layoutParams
}

@BindingAdapter(value = ["android:bind_visibility_to_view"])
fun View.bindVisibility(visibility: Int?) {
    visibility?.also {
        // Values other than the three visibility constants are ignored.
        when (visibility) {
            ViewGroup.VISIBLE -> setVisibility(ViewGroup.VISIBLE)
            ViewGroup.INVISIBLE -> setVisibility(ViewGroup.INVISIBLE)
            ViewGroup.GONE -> setVisibility(ViewGroup.GONE)
        }
    }
}

@BindingAdapter(value = ["android:bind_visible_or_gone_boolean_to_view"])
fun View.bindVisibleOrGone(isVisible: Boolean?) {
    isVisible?.also {
        // True shows the view and false removes it from layout; null leaves it as it is.
        setVisibility(if (it) ViewGroup.VISIBLE else ViewGroup.GONE)
    }
}

@BindingAdapter(value = ["android:bind_visible_or_invisible_boolean_to_view"])
fun View.bindVisibleOrInvisible(isVisible: Boolean?) {
    isVisible?.also {
        // False hides the view but keeps its space in layout; null leaves it as it is.
        setVisibility(if (it) ViewGroup.VISIBLE else ViewGroup.INVISIBLE)
    }
}

@BindingAdapter(value = ["android:bind_selected_to_view"])
fun View.bindSelected(select: Boolean) {
    // The selected flag drives state_selected in selector drawables and colour lists.
    isSelected = select
}

@BindingAdapter(value = ["android:bind_background_tint_to_view"])
fun View.bindTintBackground(
    @ColorInt tintColor: Int
) {
    // One colour is used for every state, and the tint goes through ViewCompat so it is applied to
    // the background drawable.
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(tintColor))
}
