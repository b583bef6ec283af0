package com.heytap.nearx.uikit.internal.widget.navigation

import android.animation.Animator
import android.animation.ValueAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import android.widget.TextView

/** Animates the scale of the item labels between the selected and the unselected state. */
class AnimationTransition : Transition() {

    private fun captureValues(values: TransitionValues) {
        if (values.view is TextView) {
            values.values[PROP_SCALE] = values.view.scaleX
        }
    }

    override fun captureStartValues(values: TransitionValues) = captureValues(values)

    override fun captureEndValues(values: TransitionValues) = captureValues(values)

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null || endValues.view !is TextView) {
            return null
        }
        val from = startValues.values[PROP_SCALE] as? Float ?: return null
        val to = endValues.values[PROP_SCALE] as? Float ?: return null
        if (from == to) {
            return null
        }
        val view = endValues.view
        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }

    private companion object {
        const val PROP_SCALE = "nearx:navigation:scale"
    }
}
