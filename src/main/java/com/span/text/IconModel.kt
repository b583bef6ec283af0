package com.span.text

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Text for a TextView built from parts, each carrying its own span (underline, colour, image ...).
 * It is itself the CharSequence, so a binding sets it as a view's text.
 */
class IconModel(text: CharSequence = "") : SpannableStringBuilder(text) {

    /** Appends [text] with [span] over it. */
    fun append(text: CharSequence, span: Any): IconModel {
        append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun appendText(text: CharSequence, span: Any): IconModel = append(text, span)
}
