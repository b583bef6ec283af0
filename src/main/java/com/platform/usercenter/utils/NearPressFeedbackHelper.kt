/*
 * Creates the scale animations for a press effect: shrink a view when pressed and grow it back on
 * release. All of them share one 200 ms duration and one easing curve.
 * generatePressAnimationRecord returns a target-less ValueAnimator over the same 1.0 to 0.9 range,
 * so callers can follow the current scale and start generateResumeAnimation from it.
 * getGuaranteedAnimationValue picks a scale from the view's height. Every method that takes a view
 * throws IllegalArgumentException when it is null.
 */
package com.platform.usercenter.utils

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.animation.ScaleAnimation

import androidx.annotation.RequiresApi
import androidx.core.view.animation.PathInterpolatorCompat

object NearPressFeedbackHelper {

    private const val DEFAULT_PRESS_FEEDBACK_ANIMATION_DURATION = 200L
    private const val DEFAULT_FLOATING_BUTTON_HEIGHT = 156
    private const val DEFAULT_TARGET_GUARANTEED_VALUE_THRESHOLD_HEIGHT = 600
    private const val DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE = 1.0f
    private const val DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE = 0.9f
    private const val DEFAULT_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE = 0.1f
    private const val SMALL_CARD_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE = 0.35f
    private const val BIG_CARD_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE = 0.07f
    /**
     * Cubic Bézier easing with control points (0.4, 0) and (0.2, 1): a slow start, a fast middle
     * and a gentle stop.
     */
    private val PRESS_FEEDBACK_INTERPOLATOR = PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f)

    fun generatePressAnimation(target: View?): ScaleAnimation {
        target ?: throw IllegalArgumentException("The given view is empty. Please provide a valid view.")
        // The pivot is the view's centre in pixels, read at call time. A 200×100 view scales about
        // (100, 50), and a view not yet laid out scales about its top-left corner.
        return ScaleAnimation(
            DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
            DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE,
            DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
            DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE,
            target.width / 2.0f,
            target.height / 2.0f
        ).apply {
            duration = DEFAULT_PRESS_FEEDBACK_ANIMATION_DURATION
            // fillAfter keeps the view at 0.9 once the animation ends, so it stays pressed until a
            // resume animation runs.
            fillAfter = true
            interpolator = PRESS_FEEDBACK_INTERPOLATOR
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun generatePressAnimationRecord(): ValueAnimator {
        return ValueAnimator.ofFloat(
            DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
            DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE
        ).apply {
            duration = DEFAULT_PRESS_FEEDBACK_ANIMATION_DURATION
            interpolator = PRESS_FEEDBACK_INTERPOLATOR
        }
    }

    /**
     * 生成回复动画
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun generateResumeAnimation(target: View?, animationStartValue: Float): ScaleAnimation {
        target ?: throw IllegalArgumentException("The given view is empty. Please provide a valid view.")
        // Scales from animationStartValue, such as 0.95, back to full size about the same centre
        // pivot.
        return ScaleAnimation(
            animationStartValue, DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
            animationStartValue, DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
            target.width / 2.0f,
            target.height / 2.0f
        ).apply {
            duration = DEFAULT_PRESS_FEEDBACK_ANIMATION_DURATION
            fillAfter = true
            interpolator = PRESS_FEEDBACK_INTERPOLATOR
        }
    }

    /**
     * 获取动画保底阈值
     */
    fun getGuaranteedAnimationValue(target: View?): Float {
        target ?: throw IllegalArgumentException("The given view is empty. Please provide a valid view.")
        // Checked from tallest down: a height of 600 px or more gives 0.993, 156 to 599 px gives
        // 0.965, and below 156 gives 0.99. A 300 px view gets 0.965.
        return when {
            target.height >= DEFAULT_TARGET_GUARANTEED_VALUE_THRESHOLD_HEIGHT -> {
                0.993f
            }

            target.height >= DEFAULT_FLOATING_BUTTON_HEIGHT -> {
                0.965f
            }

            else -> {
                0.99f
            }
        }
    }
}
