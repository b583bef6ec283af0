package com.heytap.nearx.uikit.internal.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/** Draws a switch: a rounded bar and a round knob that slides to the checked end. */
class SwitchDrawer {
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barRect = RectF()
    private val circleRect = RectF()
    private var animator: ValueAnimator? = null
    private var view: View? = null

    fun initPaint() {
        barPaint.style = Paint.Style.FILL
        circlePaint.style = Paint.Style.FILL
    }

    fun initAnimator(view: View) {
        this.view = view
        animator = ValueAnimator().apply {
            duration = 200
            addUpdateListener { view.invalidate() }
        }
    }

    /** Puts the knob and bar colour at once where the checked state wants them. */
    fun modifyWhenStateChanged(checked: Boolean, state: SwitchState) {
        animator?.cancel()
        state.setCircleTranslation(if (checked) state.getMaxCircleTranslation() else 0)
        state.setBarColor(if (checked) state.getBarCheckedColor() else state.getBarUnCheckedColor())
    }

    /** Slides the knob from where it stands to the end the checked state wants. */
    fun animateWhenStateChanged(view: View, checked: Boolean, rtl: Boolean, state: SwitchState) {
        val anim = animator ?: return modifyWhenStateChanged(checked, state)
        anim.cancel()
        anim.removeAllUpdateListeners()
        anim.setIntValues(state.getCircleTranslation(), if (checked) state.getMaxCircleTranslation() else 0)
        anim.addUpdateListener {
            state.setCircleTranslation(it.animatedValue as Int)
            view.invalidate()
        }
        state.setBarColor(if (checked) state.getBarCheckedColor() else state.getBarUnCheckedColor())
        anim.start()
    }

    fun onMeasureInit(checked: Boolean, view: View, state: SwitchState) {
        if (animator?.isRunning != true) {
            state.setCircleTranslation(if (checked) state.getMaxCircleTranslation() else 0)
            state.setBarColor(if (checked) state.getBarCheckedColor() else state.getBarUnCheckedColor())
        }
    }

    fun onJumpDrawablesToCurrentState() {
        animator?.end()
    }

    fun getCircleRect(): RectF = circleRect

    fun onDraw(canvas: Canvas, checked: Boolean, enabled: Boolean, rtl: Boolean, state: SwitchState) {
        val width = (view?.width ?: canvas.width).toFloat()
        val height = (view?.height ?: canvas.height).toFloat()
        val barLeft = (width - state.getBarWidth()) / 2f
        val barTop = (height - state.getBarHeight()) / 2f
        barRect.set(barLeft, barTop, barLeft + state.getBarWidth(), barTop + state.getBarHeight())
        barPaint.color = when {
            enabled -> state.getBarColor()
            checked -> state.getBarCheckedDisabledColor()
            else -> state.getBarUncheckedDisabledColor()
        }
        val radius = state.getBarHeight() / 2f
        canvas.drawRoundRect(barRect, radius, radius, barPaint)

        val outer = state.getOuterCircleWidth() * state.getCircleScale()
        val offset = state.getCirclePadding() + state.getCircleTranslation().toFloat()
        val left = if (rtl) barRect.right - offset - outer else barRect.left + offset
        val top = (height - outer) / 2f
        circleRect.set(left, top, left + outer * state.getCircleScaleX(), top + outer)
        circlePaint.color = when {
            enabled -> if (checked) state.getOuterCircleColor() else state.getOuterCircleUncheckedColor()
            checked -> state.getOuterCircleCheckedDisabledColor()
            else -> state.getOuterCircleUncheckedDisabledColor()
        }
        canvas.drawOval(circleRect, circlePaint)
        if (state.getDrawInner() && state.getInnerCircleWidth() > 0) {
            circlePaint.color = when {
                enabled -> state.getInnerCircleColor()
                checked -> state.getInnerCircleCheckedDisabledColor()
                else -> state.getInnerCircleUncheckedDisabledColor()
            }
            circlePaint.alpha = (255 * state.getInnerCircleAlpha()).toInt()
            val r = state.getInnerCircleWidth() / 2f
            canvas.drawCircle(circleRect.centerX(), circleRect.centerY(), r, circlePaint)
            circlePaint.alpha = 255
        }
    }
}
