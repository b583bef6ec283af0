package com.heytap.mall.util

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Interpolators of the mall's transitions: content entering decelerates into place, content leaving
 * accelerates away; [AnimInterpolators] holds those of small view animations (tab selection, arrows).
 */
object TransitionInterpolators {

    @JvmStatic
    fun enterInterpolator(): Interpolator = PathInterpolator(0.0F, 0.0F, 0.1F, 1.0F)

    @JvmStatic
    fun exitInterpolator(): Interpolator = PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F)

    object AnimInterpolators {

        @JvmStatic
        fun getInterpolator(): Interpolator = PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F)

        @JvmStatic
        fun selectedInterpolator(): Interpolator = PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F)

        @JvmStatic
        fun unselectedInterpolator(): Interpolator = PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F)
    }
}
