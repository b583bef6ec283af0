package com.heytap.store.businessbase.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * The app's motion curves and the drop-down in/out animation of its popups.
 */
object AnimationHelper {
    private const val IN_OUT_DURATION = 300L

    /** Standard curve for moves within the screen. */
    @JvmStatic
    fun standardInterpolator(): Interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)

    /** Curve for content that comes in. */
    @JvmStatic
    fun showInterpolator(): Interpolator = PathInterpolatorCompat.create(0f, 0f, 0.2f, 1f)

    /** Curve for content that goes out. */
    @JvmStatic
    fun hideInterpolator(): Interpolator = PathInterpolatorCompat.create(0.4f, 0f, 1f, 1f)

    @JvmStatic
    fun getInterpolator(): Interpolator = standardInterpolator()

    @JvmStatic
    fun interpolator(): Interpolator = standardInterpolator()

    /**
     * Slides content down from above its place while the background fades in (show), or back up
     * while the background fades out (hide); onStart runs before, onEnd after the animation.
     */
    @JvmStatic
    fun buildInOutAnimal(show: Boolean, content: View, background: View, onStart: () -> Unit, onEnd: () -> Unit) {
        val distance = (if (content.height > 0) content.height else content.resources.displayMetrics.heightPixels / 3).toFloat()
        val move = if (show) ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, -distance, 0f)
        else ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, 0f, -distance)
        val fade = if (show) ObjectAnimator.ofFloat(background, View.ALPHA, 0f, 1f)
        else ObjectAnimator.ofFloat(background, View.ALPHA, 1f, 0f)
        AnimatorSet().apply {
            playTogether(move, fade)
            duration = IN_OUT_DURATION
            interpolator = if (show) showInterpolator() else hideInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    onStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }
}
