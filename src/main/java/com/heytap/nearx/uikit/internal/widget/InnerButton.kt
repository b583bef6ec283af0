package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton

/**
 * Base of the UI kit's drawn buttons: the paint and corner radius that subclasses draw their shape with,
 * and the press effect (animType 1 shrinks the button a little while pressed, 0 leaves it still).
 */
open class InnerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    protected val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    protected var radius: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)

    var animType: Int = 1

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (animType == 1) {
            val scale = if (pressed) 0.95f else 1f
            animate().scaleX(scale).scaleY(scale).setDuration(100).start()
        }
    }
}
