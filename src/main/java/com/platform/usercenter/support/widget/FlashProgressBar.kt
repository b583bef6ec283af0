/*
 * A ProgressBar that sweeps a bitmap line across its filled part whenever progress changes. A
 * ValueAnimator moves the line's left edge from 0 to the screen width, stores it in mLeftRegion
 * and invalidates. onDraw then draws the bitmap at that x, crops it at the filled edge and skips
 * it once it is past that edge. Sweeps repeat until progress reaches max, at which point the
 * animator is torn down. Detaching from the window also tears it down, and the next progress
 * change builds a new one.
 */
package com.platform.usercenter.support.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar
import com.platform.usercenter.ui.R
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.heytap.nearx.uikit.utils.ViewCompatUtils

/**
 * 绘制会动的Progress view.
 */
class FlashProgressBar @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : ProgressBar(context, attrs, defStyle) {
    /**
     * Decoded once in init; its width and height set the drawn line's width and the rects'
     * vertical extent.
     */
    private val mFlashLineBitmap: Bitmap

    private val mFlashLineWidth: Int

    private val mPaint: Paint

    /**
     * Null until the first progress change, and null again after finishing at max or after
     * detaching.
     */
    private var mAnimator: ValueAnimator? = null

    private val mTmpSrcRect: Rect

    private val mTmpDstRect: Rect
    /**
     * Current x of the line's left edge in view pixels, written by the update listener and read by
     * onDraw.
     */
    private var mLeftRegion = 0f
    /**
     * Cached on first use; 0 means it has not been read yet.
     */
    private var mScreenWidth = 0

    private fun getScreenWidth(): Int {
        if (mScreenWidth == 0) {
            mScreenWidth = context.resources.displayMetrics.widthPixels
        }
        return mScreenWidth
    }

    private fun startAnimation() {
        if (mAnimator == null) {
            // The sweep runs to the screen width rather than the view's filled width, so for the
            // rest of the sweep after the line passes the filled edge nothing is drawn.
            mAnimator = ValueAnimator.ofFloat(0f, getScreenWidth().toFloat())
            mAnimator?.let {
                it.duration = ANIMATION_DURATION.toLong()
                it.interpolator = FastOutSlowInInterpolator()
                // The delay applies to every start, including restarts from onAnimationEnd, so
                // there is a pause between sweeps.
                it.startDelay = ANIMATION_DELAY.toLong()

                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        // Once progress equals max, the animator loses its listeners and is
                        // dropped, so the next progress change builds a fresh one. Otherwise it
                        // starts another sweep.
                        if (progress == max && mAnimator != null) {
                            mAnimator?.let { value ->
                                value.removeAllListeners()
                                value.removeAllUpdateListeners()
                                value.cancel()
                            }

                            mAnimator = null
                        } else {
                            mAnimator?.start()
                        }
                    }
                })
            }
            // add update-listener to catch the animation value
            mAnimator?.addUpdateListener { value ->
                mLeftRegion = value.animatedValue as Float
                invalidate()
            }
        }
        // A sweep that is already running is not restarted, so rapid progress updates do not reset
        // the line to the left.
        if (mAnimator != null && !mAnimator!!.isRunning) {
            mAnimator?.start()
        }
    }

    /**
     * Clears the animator so its listeners stop invalidating the detached view; a later
     * setProgress creates a new one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mAnimator != null) {
            if (mAnimator != null) {
                mAnimator?.let { value ->
                    value.removeAllListeners()
                    value.removeAllUpdateListeners()
                    value.cancel()
                }
            }
            mAnimator = null
        }
    }

    /**
     * The line is drawn only while a sweep runs; between sweeps only the plain bar shows.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val animator = mAnimator
        if (animator != null && animator.isRunning) {
            // Filled edge in pixels: for example, width 1000, progress 30 and max 100 give 300.
            val rightRegion = width * progress / max.toFloat()
            if (mLeftRegion > rightRegion) return

            // The whole bitmap fits left of the filled edge, so it is drawn at its own size.
            if ((mLeftRegion + mFlashLineWidth <= rightRegion)) {
                canvas.drawBitmap(mFlashLineBitmap, mLeftRegion, 0f, mPaint)
            } else {
                // Near the filled edge only the leading part of the bitmap is drawn, since the
                // source rect is cropped to the width left before the filled edge.
                mTmpSrcRect.left = 0
                // Example: with a 40 px line, mLeftRegion 280 and edge 300, the first 20 px of the
                // bitmap go into 280..300.
                mTmpSrcRect.right = (rightRegion - mLeftRegion).toInt()
                mTmpDstRect.left = mLeftRegion.toInt()
                mTmpDstRect.right = rightRegion.toInt()
                canvas.drawBitmap(mFlashLineBitmap, mTmpSrcRect, mTmpDstRect, mPaint)
            }
        }
    }

    /**
     * Only a real change starts a sweep. super may clamp the value to the bar's range, so the
     * value read back is compared instead of the argument.
     */
    override fun setProgress(progress: Int) {
        val lastProgress = getProgress()
        super.setProgress(progress)
        if (lastProgress == getProgress()) return
        startAnimation()
    }

    /**
     * Same rule for the overload that animates the progress change.
     */
    override fun setProgress(progress: Int, animate: Boolean) {
        val lastProgress = getProgress()
        super.setProgress(progress, animate)
        if (lastProgress == getProgress()) return
        startAnimation()
    }

    companion object {
        private const val ANIMATION_DURATION = 800
        private const val ANIMATION_DELAY = 200
        /**
         * Paint alpha of 127 out of 255, set only in night mode.
         */
        private const val ALPHA_50_PERCENT = 127
    }

    init {
        // Force dark is turned off for this view; night mode is handled by the paint alpha set
        // below.
        ViewCompatUtils.setForceDarkAllowed(this, false)
        mFlashLineBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.line)
        mFlashLineWidth = mFlashLineBitmap.width
        val height = mFlashLineBitmap.height
        mPaint = Paint()
        if (ViewCompatUtils.isNightMode(context)) {
            mPaint.alpha = ALPHA_50_PERCENT
        }

        // Top and bottom are fixed to the bitmap's height here; onDraw only sets left and right.
        mTmpSrcRect = Rect()
        mTmpSrcRect.left = 0
        mTmpSrcRect.top = 0
        mTmpSrcRect.bottom = height
        mTmpDstRect = Rect()
        mTmpDstRect.top = 0
        mTmpDstRect.bottom = height
    }
}
