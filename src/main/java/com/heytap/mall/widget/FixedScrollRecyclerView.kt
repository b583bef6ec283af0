/*
 * Keeps horizontal drags in this list and lets the parent take vertical ones. Each move is
 * measured against the last down position, and the parent's intercept flag is set again on every
 * move. The event then always goes on to the normal RecyclerView dispatch.
 */
package com.heytap.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets the parent intercept vertical drags while keeping horizontal drags for this list.
 */
class FixedScrollRecyclerView : RecyclerView {

    /**
     * Touch-down point in this view's coordinates; every later move in the gesture is measured
     * from it.
     */
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when(it.action){
                MotionEvent.ACTION_DOWN   -> {
                    downX = it.x
                    downY = it.y
                }
                MotionEvent.ACTION_MOVE   -> {
                    val moveX = ev.x
                    val moveY = ev.y
                    // Ties go to the parent: a down at (0,0) and a move to (10,10) give equal
                    // distances, so interception stays allowed.
                    if (abs(moveX - downX) > abs(moveY - downY)){
                        parent.requestDisallowInterceptTouchEvent(true)
                    }else{
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
