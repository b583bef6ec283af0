/*
 * A button that draws a rounded-rectangle outline with the inherited fillPaint, switched to a 1dp
 * stroke, over a transparent background. The outline can be turned off through the nxOutlineShow
 * attribute and recoloured at runtime.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.utils.PathUtils
import com.heytap.nearx.uikit.internal.widget.InnerButton

/**
 * DESC：扩展控件
 *
 */
open class NearOutlineButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.buttonStyle
) : InnerButton(context, attrs, defStyleAttr) {
    private var outlineShow = true

    /**
     * Changes only the outline paint, which onDraw reuses on every frame.
     */
    fun setStrokeColor(@ColorInt color: Int) {
        fillPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (outlineShow) {
            // A stroke is centred on its path, so the rectangle is inset by half the stroke width
            // to keep the whole line inside the view. Example: with a 3px stroke, the inset is
            // 1.5, truncated to 1, and a 300px width gives a right edge of 298.
            val bounds = Rect(
                (fillPaint.strokeWidth / 2).toInt(),
                (fillPaint.strokeWidth / 2).toInt(),
                (width - fillPaint.strokeWidth / 2).toInt(),
                (height - fillPaint.strokeWidth / 2).toInt()
            )
            val path = PathUtils.RoundRectBuilder.buildPath(bounds, radius)
            canvas.drawPath(path, fillPaint)
        }
        // The outline is drawn before super, so the button's content paints over it.
        super.onDraw(canvas)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NearButton, defStyleAttr, 0)
        outlineShow = a.getBoolean(R.styleable.NearButton_nxOutlineShow, true)
        a.recycle()

        fillPaint.style = Paint.Style.STROKE
        fillPaint.color = context.resources.getColor(R.color.NXcolor_borderless_button_solid_color_normal)
        fillPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            context.resources.displayMetrics
        )
        animType = 0

         // A transparent background leaves the stroked outline as the only visible border.
         this.setBackgroundColor(Color.TRANSPARENT)
    }
}
