package com.heytap.nearx.uikit.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The NearX UI kit's button: a text button in the kit's style.
 */
open class NearButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var drawableColor: Int? = null
    private var disableColor: Int? = null

    /** The fill colour while enabled. */
    fun setButtonDrawableColor(color: Int) {
        drawableColor = color
        applyFill()
    }

    /** The fill colour while disabled. */
    fun setButtonDisableColor(color: Int) {
        disableColor = color
        applyFill()
    }

    private fun applyFill() {
        val enabled = drawableColor ?: return
        val disabled = disableColor ?: enabled
        backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(disabled, enabled)
        )
    }
}
