package com.heytap.nearx.uikit.internal.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator

/** Spins the loading drawable over a switch's knob while the switch waits for its result. */
class LoadingSwitchDelegate {
    /** The switch takes its look from its theme attributes; there is no extra default style. */
    val defaultStyle: Int = 0

    private var animator: ValueAnimator? = null
    private var state: LoadingStateHolder? = null

    fun initAnimator(view: View) {
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                state?.setRotation(it.animatedValue as Float)
                view.invalidate()
            }
        }
    }

    fun onStartLoading(state: LoadingStateHolder) {
        this.state = state
        state.setAlpha(1f)
        animator?.start()
    }

    fun onStopLoading(state: LoadingStateHolder) {
        animator?.cancel()
        state.setAlpha(0f)
        state.setRotation(0f)
    }

    fun onDraw(canvas: Canvas, state: LoadingStateHolder, circleRect: RectF) {
        val d = state.getLoadingDrawable() ?: return
        if (state.getAlpha() <= 0f) return
        val save = canvas.save()
        canvas.rotate(state.getRotation(), circleRect.centerX(), circleRect.centerY())
        canvas.scale(state.getScale(), state.getScale(), circleRect.centerX(), circleRect.centerY())
        d.setBounds(circleRect.left.toInt(), circleRect.top.toInt(), circleRect.right.toInt(), circleRect.bottom.toInt())
        d.alpha = (255 * state.getAlpha()).toInt()
        d.draw(canvas)
        canvas.restoreToCount(save)
    }
}
