package com.heytap.nearx.uikit.internal.widget.seekbar

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.SeekBar
import androidx.core.graphics.drawable.DrawableCompat

/** Draws a tick mark at each step of a seek bar's range (max + 1 marks), tinted as set. */
class SeekBarTickMarkDelegate(private val view: SeekBar) {
    private var tickMark: Drawable? = null
    private var tintList: ColorStateList? = null
    private var tintMode: PorterDuff.Mode? = null

    fun setTickMark(drawable: Drawable) {
        tickMark?.callback = null
        tickMark = drawable.mutate().also {
            it.callback = view
            DrawableCompat.setLayoutDirection(it, view.layoutDirection)
            if (it.isStateful) it.state = view.drawableState
        }
        applyTint()
        view.invalidate()
    }

    fun setTickMarkTintList(tint: ColorStateList) {
        tintList = tint
        applyTint()
    }

    fun setTickMarkTintMode(mode: PorterDuff.Mode) {
        tintMode = mode
        applyTint()
    }

    private fun applyTint() {
        val d = tickMark ?: return
        val wrapped = DrawableCompat.wrap(d.mutate())
        tintList?.let { DrawableCompat.setTintList(wrapped, it) }
        tintMode?.let { DrawableCompat.setTintMode(wrapped, it) }
        if (wrapped.isStateful) wrapped.state = view.drawableState
        tickMark = wrapped
    }

    fun drawableStateChanged() {
        val d = tickMark
        if (d != null && d.isStateful && d.setState(view.drawableState)) {
            view.invalidateDrawable(d)
        }
    }

    fun jumpDrawablesToCurrentState() {
        tickMark?.jumpToCurrentState()
    }

    fun draw(canvas: Canvas) {
        val d = tickMark ?: return
        val count = view.max
        if (count <= 1) return
        val w = d.intrinsicWidth
        val h = d.intrinsicHeight
        val halfW = if (w >= 0) w / 2 else 1
        val halfH = if (h >= 0) h / 2 else 1
        d.setBounds(-halfW, -halfH, halfW, halfH)
        val spacing = (view.width - view.paddingLeft - view.paddingRight) / count.toFloat()
        val saveCount = canvas.save()
        canvas.translate(view.paddingLeft.toFloat(), view.height / 2f)
        for (i in 0..count) {
            d.draw(canvas)
            canvas.translate(spacing, 0f)
        }
        canvas.restoreToCount(saveCount)
    }
}
