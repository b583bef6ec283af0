package com.heytap.nearx.uikit.internal.widget.slideselect

import android.view.animation.Animation

/** An animation listener whose callbacks all default to doing nothing. */
abstract class SlideAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
