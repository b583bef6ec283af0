/*
 * A RecyclerView that, for each touch gesture, decides whether its parent may intercept touches,
 * and reports horizontal swipes longer than 100px through moveCallback. On down it records the
 * start point and blocks parent interception. On each move it picks the dominant axis from the
 * offset since down, and keeps blocking only while the list can still scroll that way. On up or
 * cancel it releases the parent and measures the horizontal distance to decide whether a swipe
 * happened.
 */
package com.heytap.store.home.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.home.R
import com.heytap.store.home.enums.MoveOrientation
import com.heytap.store.platform.tools.AppLogger
import kotlin.math.abs

open class InterceptRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Receives MoveOrientation.LEFT.type or RIGHT.type once per finished gesture with more than
     * 100px of horizontal travel; when null, swipes are still detected and logged but not
     * reported.
     */
    var moveCallback: ((String) -> Unit)? =null
    //定义自定义属性
    private val styledAttributes: TypedArray =
        context.obtainStyledAttributes(attrs, R.styleable.InterceptRecyclerView)
    /**
     * Touch-down position in view pixels, truncated to Int; the baseline for move offsets and
     * swipe distance until the next ACTION_DOWN.
     */
    private var downX = 0
    private var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        var nowX: Int
        var nowY: Int
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev!!.x.toInt()
                downY = ev.y.toInt()
                //首先拦截触摸事件
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                nowX = ev!!.x.toInt()
                nowY = ev.y.toInt()
                val offsetX = nowX - downX
                val offsetY = nowY - downY
                // Horizontal wins when it dominates or when there is no vertical offset, so a
                // (0,0) move counts as horizontal. Example: offset (30,-10) means the finger moved
                // right, so canScrollHorizontally(-30) asks whether the list can still scroll
                // toward its start; if it can't, the parent may take the gesture.
                if (abs(offsetX) > abs(offsetY) || abs(offsetY) == 0) {
                    //水平滚动
                    parent?.requestDisallowInterceptTouchEvent(canScrollHorizontally(-offsetX))
                } else {
                    //垂直滚动
                    parent?.requestDisallowInterceptTouchEvent(canScrollVertically(-offsetY))
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // a horizontal distance of more than 100px counts as a swipe
                parent?.requestDisallowInterceptTouchEvent(false)
                nowX = ev!!.x.toInt()
                // A positive value means the finger moved left. Example: downX 400 and nowX 250
                // give 150, which is over 100 and positive, so LEFT.
                val offsetX = downX - nowX
                if (abs(offsetX) > 100) {
                    if (offsetX > 0) {
                        //左滑
                        AppLogger.log("onInterceptTouchEvent: 左滑")
                        moveCallback?.invoke(MoveOrientation.LEFT.type)

                    } else {
                        //右滑
                        AppLogger.log("onInterceptTouchEvent: 右滑")
                        moveCallback?.invoke(MoveOrientation.RIGHT.type)
                    }
                }

            }
        }
        // Always forwards to RecyclerView, so the flags above only steer the parent while this
        // view still scrolls itself.
        return super.dispatchTouchEvent(ev)
    }
}
