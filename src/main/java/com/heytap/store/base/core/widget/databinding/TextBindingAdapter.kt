/*
 * Extension functions exposed as data binding attributes that set a TextView's text, HTML text,
 * text colour, compound drawables and their tint, typeface style, text size and password
 * visibility from layout expressions. Resource-id adapters resolve the id through the view's
 * resources and then call the same TextView setter as their value-based counterparts. Null text is
 * turned into an empty string, so a null binding clears the view instead of failing.
 */
@file:JvmName("TextBindingAdapter")

package com.heytap.store.base.core.widget.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["android:bind_string_res_to_text"])
fun TextView.bindTextRes(strRes: Int) {
    // The string is resolved first and then handed to bindTextString, so both text attributes set
    // the text the same way.
    val str = resources.getString(strRes)
    bindTextString(str)
}

@BindingAdapter(value = ["android:bind_string_to_text"])
fun TextView.bindTextString(str: String?) {
    text = str ?: ""
}

/**
 * TextView设置html的字符串，可修改字体颜色等
 */
@BindingAdapter(value = ["android:bind_html_string_to_text"])
fun TextView.bindTextHtmlString(
    htmlStr: String?
) {
    // Null input is parsed as an empty string, which clears the text. Legacy mode separates
    // block-level elements such as paragraphs with blank lines.
    text = HtmlCompat.fromHtml(htmlStr ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter(value = ["android:bind_color_res_to_text_color"])
fun TextView.bindTextColorResource(
    @ColorRes color: Int = 0
) {
    // getColorStateList accepts both a plain colour and a selector resource, so per-state colours
    // such as pressed or disabled are kept. No theme is passed, so theme attributes inside the
    // resource are not resolved.
    val color1 = ResourcesCompat.getColorStateList(resources, color, null)
    setTextColor(color1)
}

@BindingAdapter(value = ["android:bind_color_int_to_text"])
fun TextView.bindTextColorInt(
    color: Int = 0
) {
    // The value is an ARGB colour, not a resource id; passing a resource id here would be read as
    // a colour.
    setTextColor(color)
}

/**
 * 设置TextView的drawable
 */
@BindingAdapter(
    value = [
        "android:bind_drawable_res_to_text_left",
        "android:bind_drawable_res_to_text_top",
        "android:bind_drawable_res_to_text_right",
        "android:bind_drawable_res_to_text_bottom"
    ],
    requireAll = false
)
fun TextView.bindTextDrawableResource(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    // A 0 id in any slot means no drawable on that side, and an attribute left unbound arrives as
    // 0. Each drawable is sized to its intrinsic bounds.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}


/**
 * 设置TextView的drawable对象
 */
@BindingAdapter(
    value = [
        "android:bind_drawable_to_text_left",
        "android:bind_drawable_to_text_top",
        "android:bind_drawable_to_text_right",
        "android:bind_drawable_to_text_bottom"
    ],
    requireAll = false
)
fun TextView.bindTextDrawable(
    left: Drawable?,
    top: Drawable?,
    right: Drawable?,
    bottom: Drawable?
) {
    // Null in a slot removes the drawable on that side.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * 只有颜色值的情况下， 用此方法给drawable设置颜色
 */
@BindingAdapter(
    value = ["android:bind_drawable_tint_to_text"]
)
fun TextView.bindDrawableTint(
    @ColorInt tintColor: Int
) {
    // ColorStateList.valueOf gives one colour for every state, so all compound drawables get the
    // same tint.
    compoundDrawableTintList = ColorStateList.valueOf(tintColor)
}

/**
 * 字体样式
 */
@BindingAdapter(value = ["android:bind_typeface_to_text"])
fun TextView.bindTextTypeface(toTypeface: Int?) {
    // Null or negative values leave the typeface untouched. Otherwise the current family is kept
    // and only the style changes; for example, 1 applies bold.
    if (toTypeface != null && toTypeface >= 0) {
        setTypeface(typeface, toTypeface)
    }
}

/**
 * 字体大小
 */
@BindingAdapter(value = ["android:bind_text_size_unit", "android:bind_float_value_to_text_size"])
fun TextView.bindTextSize(textSizeUnit: Int?, textSize: Float = 0f) {
    // Both attributes must be bound. A null or negative unit falls back to sp, so unit -1 with
    // size 14 gives 14sp.
    setTextSize(if (textSizeUnit == null || textSizeUnit < 0) TypedValue.COMPLEX_UNIT_SP else textSizeUnit, textSize)
}

/**
 * 字体大小
 */
@BindingAdapter(value = ["android:bind_text_size_unit", "android:bind_font_res_to_text_size"])
fun TextView.bindTextSizeResource(textSizeUnit: Int?, @DimenRes textSizeRes: Int = 0) {
    // A 0 id means no dimension was given, so the current size is kept.
    if (textSizeRes == 0) return
    // getDimension already returns pixels, so a null or negative unit falls back to
    // COMPLEX_UNIT_PX.
    setTextSize(if (textSizeUnit == null || textSizeUnit < 0) TypedValue.COMPLEX_UNIT_PX else textSizeUnit, resources.getDimension(textSizeRes))
}

/**
 * 密码是否可见
 */
@BindingAdapter(value = ["android:bind_password_is_visible_to_text"])
fun TextView.bindTextPasswordVisible(isVisible: Boolean) {
    // TYPE_CLASS_TEXT is OR-ed in because a variation flag alone does not name an input class.
    inputType = (if (isVisible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD) or InputType.TYPE_CLASS_TEXT
    if (this is EditText) {
        // After the input type is swapped, the cursor is placed back at the current selection end.
        setSelection(selectionEnd)
    }
}
