/*
 * Extends the AppCompat seek bar so that one tick-mark delegate, built around this view, runs
 * after the base class on drawable-state changes, state jumps and drawing, and receives the tick
 * mark and tint set through the compat setters.
 */
package com.heytap.nearx.uikit.widget.seekbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.heytap.nearx.uikit.internal.widget.seekbar.SeekBarTickMarkDelegate

open class NearAppCompatSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    // Delegates tick-mark drawing to be compatible with the support widget
    private val tickMarkDelegate = SeekBarTickMarkDelegate(this)

    override fun drawableStateChanged() {
        // The base class updates its own drawables first, then the delegate handles its state
        // change in the same call.
        super.drawableStateChanged()
        tickMarkDelegate.drawableStateChanged()
    }

    public override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        tickMarkDelegate.jumpDrawablesToCurrentState()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // Whatever the delegate draws comes after the base class's drawing on the same canvas, so
        // it paints over the track and thumb.
        super.onDraw(canvas)
        tickMarkDelegate.draw(canvas)
    }

    /**
     * @see SeekBarTickMarkDelegate.setTickMark
     */
    fun setTickMarkCompat(drawable: Drawable) {
        // This and the tint list and mode setters below only pass their argument to the delegate.
        tickMarkDelegate.setTickMark(drawable)
    }

    /**
     * @see SeekBarTickMarkDelegate.setTickMarkTintList
     */
    fun setTickMarkTintListCompat(tint: ColorStateList) {
        tickMarkDelegate.setTickMarkTintList(tint)
    }

    /**
     * @see SeekBarTickMarkDelegate.setTickMarkTintMode
     */
    fun setTickMarkTintModeCompat(tintMode: PorterDuff.Mode) {
        tickMarkDelegate.setTickMarkTintMode(tintMode)
    }
}
