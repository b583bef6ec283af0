/*
 * A switch that enters a loading state when a touch is released or a hover exits, and leaves it
 * through stopLoading. Loading is drawn by a delegate from DrawerFactory. That delegate and the
 * view share one LoadingStateHolder: the init block fills it with the styled drawable, start and
 * stop calls hand it to the delegate, and onDraw passes it to the delegate with the thumb
 * rectangle. The alpha, rotation and scale properties write into the same holder and redraw.
 */
package com.heytap.nearx.uikit.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DrawerFactory
import com.heytap.nearx.uikit.internal.widget.LoadingStateHolder
import com.heytap.nearx.uikit.internal.widget.LoadingSwitchDelegate
import com.heytap.nearx.uikit.utils.DrawableAttrs

/**
 * SDK基础控件
 *
 */
@SuppressLint("RestrictedApi")
open class NearLoadingSwitch @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : NearSwitch(context, attrs, defStyleAttr) {

    /**
     * 监听接口
     *
     */
    interface OnLoadingStateChangedListener {

        /**
         * 开始加载
         *
         */
        fun onStartLoading()

        /**
         * 结束加载
         *
         */
        fun onStopLoading()

    }

    /**
     * 切换代理
     *
     */
    private val switchDelegate: LoadingSwitchDelegate = DrawerFactory.createLoadingSwitchDelegate() as LoadingSwitchDelegate

    /**
     * 加载状态实体
     *
     */
    private val loadingState = LoadingStateHolder()

    /**
     * 是否处于加载状态
     *
     */
    private var loading = false

    /**
     * 获取loading状态监听
     *
     */
    /**
     * 设置loading状态监听
     *
     */
    var onLoadingStateChangedListener: OnLoadingStateChangedListener? = null

    /**
     * Attributes fall back to the delegate's defaultStyle when neither the XML nor the theme
     * supplies one. The drawable goes into loadingState before initAnimator so the delegate finds
     * it already set.
     */
    init {
        val a: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.NearLoadingSwitch, defStyleAttr, switchDelegate.defaultStyle
        )
        loadingState.setLoadingDrawable(
                DrawableAttrs.getDrawable(context, a, R.styleable.NearLoadingSwitch_nxLoadingDrawable)
        )
        a.recycle()
        switchDelegate.initAnimator(this)
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Leaving hover starts loading just as a touch release does.
            MotionEvent.ACTION_HOVER_EXIT -> startLoading()
            else -> {
            }
        }
        return super.dispatchHoverEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Returning false without calling super means the superclass never receives the
                // release, so any ACTION_UP handling it has is skipped. The checked state can
                // still be flipped afterwards through stopLoading(true).
                startLoading()
                return false
            }
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The loading graphic is drawn after the switch itself, so it sits on top of the thumb
        // area given by getCircleRect.
        switchDelegate.onDraw(canvas, loadingState, getCircleRect())
    }

    /**
     * 设置NXLoadingSwitch是否处于加载状态.
     *
     */
    fun startLoading() {
        // Repeated calls while loading, and calls on a disabled view, do nothing, so the listener
        // hears one start per loading cycle.
        if (!loading && isEnabled) {
            loading = true
            switchDelegate.onStartLoading(loadingState)
            onLoadingStateChangedListener?.onStartLoading()
        }
    }

    /**
     * 设置NXLoadingSwitch是否处于非加载状态.
     *
     */
    @JvmOverloads
    fun stopLoading(toggle: Boolean = false) {
        // Calling this when not loading does nothing. When toggle is true, the switch flips after
        // the delegate stops and before the listener is told.
        if (loading) {
            loading = false
            switchDelegate.onStopLoading(loadingState)
            if (toggle) {
                toggle()
            }
            onLoadingStateChangedListener?.onStopLoading()
        }
    }

    /**
     * Each setter in this group writes into the shared holder and invalidates, so the next onDraw
     * passes the new value to the delegate.
     */
    var loadingAlpha: Float
        get() = loadingState.getAlpha()
        set(a) {
            loadingState.setAlpha(a)
            invalidate()
        }

    /**
     * 获取旋转角度
     *
     */
    /**
     * 设置旋转角度
     *
     */
    var loadingRotation: Float
        get() = loadingState.getRotation()
        set(degrees) {
            loadingState.setRotation(degrees)
            invalidate()
        }

    var loadingScale: Float
        get() = loadingState.getScale()
        set(scale) {
            loadingState.setScale(scale)
            invalidate()
        }

}
