/*
 * Adds a draggable debug icon directly onto an activity's decor view and opens DebugToolsActivity
 * when the icon is tapped. showIcon builds the icon from a drawable bitmap, places it at the saved
 * position or at the screen centre, and attaches FloatingIconTouchListener. removeIcon records the
 * icon's current position before detaching it, so the shared savedX/savedY let the icon reappear
 * where it was left, even in another activity.
 */
package com.oppo.store.debugtool

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.heytap.store.platform.tools.DeviceInfoUtils
import kotlin.math.abs

@SuppressLint("StaticFieldLeak")
object DebugFloatingIcon {

    /**
     * Only one icon reference is held; null means no icon is currently shown.
     */
    private var floatingIcon: ImageView? = null

    // Last icon position, kept across remove/show; -1 means centre on screen
    private var savedX = -1
    private var savedY = -1

    /**
     * The position is read from the view's x/y, which dragging updates, so the next showIcon
     * restores it; with no icon shown this only clears the reference.
     */
    fun removeIcon(activity: Activity) {
        floatingIcon?.let {
            savedX = it.x.toInt()
            savedY = it.y.toInt()
            activity.window.decorView.let { view ->
                (view as ViewGroup).removeView(it)
            }
        }

        floatingIcon = null
    }

    fun showIcon(activity: Activity) {
        floatingIcon = ImageView(activity)
        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.debug_tool_icon)
        floatingIcon!!.setImageBitmap(bitmap)

        val width = bitmap.width
        val height = bitmap.height
        // The size matches the bitmap in pixels, and TOP|LEFT gravity puts the layout origin at
        // the top-left so that x/y alone set the position.
        val layoutParams = FrameLayout.LayoutParams(width, height, Gravity.TOP or Gravity.LEFT)

        // Centring example: a screen width of 1080 and a bitmap width of 120 give (1080 - 120) / 2
        // = 480.
        if (savedX == -1) {
            savedX = (DeviceInfoUtils.getScreenWidth() - width) / 2
        }

        if (savedY == -1) {
            savedY = (DeviceInfoUtils.getScreenHeight() - height) / 2
        }

        floatingIcon!!.x = savedX.toFloat()
        floatingIcon!!.y = savedY.toFloat()

        activity.window.decorView.let {
            (it as ViewGroup).addView(floatingIcon, layoutParams)
        }

        setTouchListener(activity)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(activity: Activity) {
        floatingIcon?.setOnTouchListener(FloatingIconTouchListener(activity))
    }

    /**
     * Moves the view by the finger's raw screen offset from the press point, added to where the
     * view was at the press.
     */
    class FloatingIconTouchListener(private val activity: Activity) : View.OnTouchListener {
        private var downX = 0
        private var downY = 0
        private var viewStartX = 0
        private var viewStartY = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw coordinates are screen-based, while view-relative ones would shift as
                    // the view moves under the finger.
                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                    viewStartX = v.x.toInt()
                    viewStartY = v.y.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    val offsetX = event.rawX.toInt() - downX
                    val offsetY = event.rawY.toInt() - downY
                    // Example: pressed at rawX 300 with view x 480, then moved to rawX 350, sets x
                    // to 530.
                    v.x = (viewStartX + offsetX).toFloat()
                    v.y = (viewStartY + offsetY).toFloat()
                }

                MotionEvent.ACTION_UP -> {
                    // A release close to the press point counts as a tap
                    if (abs(event.rawX - downX) < 5 && abs(event.rawY - downY) < 5) {
                        DebugToolsActivity.start(activity)
                    }
                }
            }

            // Consuming every event, including DOWN, keeps the MOVE and UP events coming to this
            // listener.
            return true
        }
    }
}
