package com.heytap.nearx.uikit.internal.widget

import android.graphics.drawable.Drawable

/** What a loading switch draws over its knob: the spinner drawable and how it is turned, scaled and faded. */
class LoadingStateHolder {
    private var loadingDrawable: Drawable? = null
    private var alpha = 0f
    private var rotation = 0f
    private var scale = 1f

    fun getLoadingDrawable(): Drawable? = loadingDrawable
    fun setLoadingDrawable(drawable: Drawable?) { loadingDrawable = drawable }
    fun getAlpha(): Float = alpha
    fun setAlpha(alpha: Float) { this.alpha = alpha }
    fun getRotation(): Float = rotation
    fun setRotation(rotation: Float) { this.rotation = rotation }
    fun getScale(): Float = scale
    fun setScale(scale: Float) { this.scale = scale }
}
