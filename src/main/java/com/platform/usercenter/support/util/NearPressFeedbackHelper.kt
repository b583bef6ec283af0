/*
 * Builds the scale animations for press feedback: a shrink from full size to 0.9, a restore from
 * any scale back to 1, and a bare value animator over the same range. All three share a 200 ms
 * duration and one path interpolator, so pressing and releasing follow the same curve.
 * getGuaranteedAnimationValue picks a scale just below 1 from the view's height.
 */
package com.platform.usercenter.support.util

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * Tools class used for pressing near animation
 *
 */
object NearPressFeedbackHelper {

    private const val VIEW_EMPTY_MSG = "The given view is empty. Please provide a valid view."
    private const val DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE = 1f
    private const val DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE = 0.9f
    private const val DEFAULT_PRESS_FEEDBACK_ANIMATION_DURATION = 200L

    /**
     * Fractions of the 0.1 press depth (1 - 0.9) used by getGuaranteedAnimationValue; the view's
     * height decides which one applies.
     */
    private const val DEFAULT_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE = 0.1f
    private const val BIG_CARD_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE = 0.07f
    private const val SMALL_CARD_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE = 0.35f
    /**
     * Height thresholds compared with View.height, which is in pixels.
     */
    private const val DEFAULT_TARGET_GUARANTEED_VALUE_THRESHOLD_HEIGHT = 600
    private const val DEFAULT_FLOATING_BUTTON_HEIGHT = 156
    /**
     * Cubic Bezier with control points (0.4, 0) and (0.2, 1).
     */
    private val PRESS_FEEDBACK_INTERPOLATOR: Interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)

    /**
     * Scales from 1 to 0.9 on both axes about the view's centre, and throws
     * IllegalArgumentException for a null view. The pivot comes from the current size, so a view
     * that is not laid out yet (0x0) pivots at its top-left corner. fillAfter keeps the shrunken
     * size after the animation ends.
     */
    fun generatePressAnimation(target: View?): ScaleAnimation {
        requireNotNull(target) { VIEW_EMPTY_MSG }
        val pressAni = ScaleAnimation(
                DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
                DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE,
                DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
                DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE,
                target.width / 2f,
                target.height / 2f
        )

        with(pressAni) {
            duration = DEFAULT_PRESS_FEEDBACK_ANIMATION_DURATION
            fillAfter = true
            interpolator = PRESS_FEEDBACK_INTERPOLATOR
        }
        return pressAni
    }

    /**
     * Only animates a float from 1 to 0.9 and targets no view, so the caller has to apply the
     * value, for example in an update listener.
     */
    fun generatePressAnimationRecord(): ValueAnimator {
        val anim: ValueAnimator = ValueAnimator.ofFloat(
                DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
                DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE)
        anim.duration = DEFAULT_PRESS_FEEDBACK_ANIMATION_DURATION
        anim.interpolator = PRESS_FEEDBACK_INTERPOLATOR
        return anim
    }

    /**
     * Scales from animationStartValue back to 1 about the centre. The start value is used as
     * given, so passing the scale already reached avoids a jump.
     */
    fun generateResumeAnimation(target: View?, animationStartValue: Float): ScaleAnimation {
        requireNotNull(target) { VIEW_EMPTY_MSG }
        val resumeAnimation = ScaleAnimation(animationStartValue,
                DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
                animationStartValue,
                DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE,
                target.width / 2f,
                target.height / 2f)
        with(resumeAnimation) {
            duration = DEFAULT_PRESS_FEEDBACK_ANIMATION_DURATION
            fillAfter = true
            interpolator = PRESS_FEEDBACK_INTERPOLATOR
        }
        return resumeAnimation
    }

    /**
     * Returns 1 minus a fraction of the 0.1 press depth: a height of 600 or more gives about
     * 0.993, a height from 156 to 599 about 0.965, and under 156 about 0.99.
     */
    fun getGuaranteedAnimationValue(target: View?): Float {
        requireNotNull(target) { VIEW_EMPTY_MSG }
        return when {
            // The larger threshold must be checked first; otherwise a 700 px view would also match
            // the 156 branch.
            target.height >= DEFAULT_TARGET_GUARANTEED_VALUE_THRESHOLD_HEIGHT -> {
                DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE - (DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE - DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE) * BIG_CARD_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE
            }

            target.height >= DEFAULT_FLOATING_BUTTON_HEIGHT -> {
                DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE - (DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE - DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE) * SMALL_CARD_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE
            }

            else -> {
                DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE - (DEFAULT_PRESS_FEEDBACK_ANIMATION_START_VALUE - DEFAULT_PRESS_FEEDBACK_ANIMATION_END_VALUE) * DEFAULT_GUARANTEE_VALUE_THRESHOLD_PERCENTAGE
            }
        }
    }
}
