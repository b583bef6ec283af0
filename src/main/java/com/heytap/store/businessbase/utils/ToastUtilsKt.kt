/*
 * Shows short on-screen messages in two ways: the general and notification messages go through a
 * system Toast, while the central, share, copy-success and top-bottom messages are views added
 * straight to the WindowManager and removed by a timer after 1600 ms. Each message kind keeps one
 * lazily inflated view in a file-level field, and every call reuses that view with new text.
 * addTimedView first removes whichever cached views still have a parent, cancels the previous
 * timer, then adds the new view and schedules its removal. All @Synchronized functions here lock
 * the same file-class monitor, so calls from different threads run one at a time.
 */
package com.heytap.store.businessbase.utils

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.store.base.R
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.DensityUtils
import java.util.Timer
import java.util.TimerTask

/**
 * Cached message views, inflated on first use and kept for the life of the process; a non-null
 * parent means the view is currently attached to a window.
 */
private var generalToastView: View? = null
private var successToastView: View? = null
private var copySuccessView: View? = null
private var extraView: View? = null

private var centralToastView: View? = null
private var shareToastView: View? = null

private var topBottomToastView: View? = null
/**
 * The last Toast shown, kept so the next showToast call can cancel it before showing another.
 */
private var toast:Toast? = null
/**
 * Timer of the most recent timed view; its identity tells a pending removal task whether it is
 * still the current one.
 */
private var dismissTimer: Timer? = null
/**
 * Guards dismissTimer and the removal of views, shared between the calling thread and each Timer
 * thread.
 */
private val dismissLock = Any()
/**
 * 成功吐司
 */
fun showNotificationToast(tip:String){
    // Any exception from inflating or showing is printed and swallowed, so the caller never sees a
    // failure.
    try {
        if (successToastView == null) {
            successToastView = LayoutInflater.from(AppContextHolder.app())
                .inflate(
                    R.layout.view_notification_successfully_toast,
                    null
                )
        }
        successToastView?.findViewById<AppCompatTextView>(R.id.tv_content)?.text = tip

        val app = AppContextHolder.app()
        // The offset adds two dp conversions, 47 and 12, placing the message 59 dp above the
        // bottom edge.
        showToast(app,
            successToastView!!,
            Gravity.BOTTOM,
            0,
            DensityUtils.dpToPx(47f) + DensityUtils.dpToPx(12f)
        )
    }catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 *  上下吐司
 */
@Synchronized
fun showTopBottomToast(
    context: Context,
    content: String,
    x: Int = 0,
    y: Int = ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_80)
) {
    // Inflated with the application context and no parent, so the cached view does not hold the
    // caller's Activity; later calls only change the text.
    if(topBottomToastView == null){
        topBottomToastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast_top_bottom,null)
    }

    topBottomToastView!!.findViewById<AppCompatTextView>(R.id.tv_content)
        .text = content
    // A full-width, wrap-content window; with BOTTOM gravity, y is the distance from the bottom
    // edge, which defaults to the dp_80 dimension.
    val wmParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        this.x = x
        this.y = y
        format = PixelFormat.TRANSLUCENT
        windowAnimations = R.style.ToastAnim
        // Not focusable and not touchable, so taps and keys reach the window underneath; the
        // screen stays on while the view is attached.
        flags =
            (
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                     or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                     or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
        gravity = Gravity.BOTTOM
    }
    addTimedView(context, topBottomToastView!!, wmParams)

}

/**
 *  中间位置的吐司
 */
@Synchronized
fun showCentralToast(
    context: Context,
    content: String
) {
    if(centralToastView == null){
        centralToastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast_central,null)
    }

    val rootView = centralToastView!!
    rootView.findViewById<AppCompatTextView>(R.id.tv_content)
        .text = content
    val wmParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        windowAnimations = R.style.ToastAnim
        flags =
            (
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
        gravity = Gravity.CENTER
    }
    addTimedView(context, rootView, wmParams)

}

/**
 *  复制成功的弹窗
 */
@Synchronized
fun showCopySuccessToast(
    context: Context,
    tips:String?
) {
    if(copySuccessView == null){
        copySuccessView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast_copy_success,null)
    }

    val rootView = copySuccessView!!
    rootView.findViewById<AppCompatTextView>(R.id.tv_content)
        .text = tips ?: ""
    val wmParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        windowAnimations = R.style.ToastAnim
        flags =
            (
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
        gravity = Gravity.CENTER
    }
    addTimedView(context, rootView, wmParams)

}



/**
 *  分享的toast
 */
@Synchronized
fun showShareToast(context: Context, content: String) {
    if(shareToastView == null){
        shareToastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_share_toast_central,null)
    }

    val rootView = shareToastView!!
    rootView.findViewById<AppCompatTextView>(R.id.tv_content)
        .text = content
    val wmParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        windowAnimations = R.style.ToastAnim
        flags =
            (
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
        gravity = Gravity.CENTER
    }
    addTimedView(context, shareToastView!!, wmParams)
}

/**
 *  展示toast
 */
@Synchronized
private fun showToast(context: Context,
                      view:View,
                      gravity: Int,
                      xOffset:Int,
                      yOffset:Int){

    // Cancelling first means a newer message replaces the old one instead of queuing behind it.
    toast?.cancel()

    // A View can have only one parent, so the reused view is taken out of any ViewGroup that still
    // holds it before it is handed to a new Toast.
    val parent = (view.parent)
    if(parent is ViewGroup){
        parent.removeView(view)
    }
    toast = Toast(context).apply {
        setView(view)
    }

    toast?.setGravity(gravity, xOffset, yOffset)
    toast?.setDuration(Toast.LENGTH_LONG)
    toast?.show()
}





/**
 *  最普通的toast样式 底部
 */
@Synchronized
fun showGeneralToast(context: Context, content: String) {
    if(generalToastView == null){
        generalToastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_general_toast,null,false)
    }

    val rootView = generalToastView!!
    rootView.findViewById<AppCompatTextView>(R.id.tv_content)
        .text = content
    // The general message sits dp_100 above the bottom edge and stays for Toast.LENGTH_LONG.
    showToast(context,
        generalToastView!!,
        Gravity.BOTTOM,
        0,
        ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_100)
    )
}





/**
 * 使用计时器确定关闭时间
 */
@Synchronized
private fun addTimedView(context: Context?, view: View, wmParams: WindowManager.LayoutParams) {
    // A null context returns without showing anything.
    context ?: return

    // Holding dismissLock across the whole swap stops a firing removal task from running between
    // the detach checks and the addView.
    synchronized(dismissLock) {
    try {
        // 添加新的窗口
        val wm: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Each cached view that is still attached is removed first, so at most one of them is on
        // screen; generalToastView is not in this list.
        if(extraView?.parent != null){
            wm?.removeView(extraView)
        }

        if(centralToastView?.parent!= null){
            wm?.removeView(centralToastView)
        }

        if(shareToastView?.parent != null){
            wm?.removeView(shareToastView)
        }

        if(topBottomToastView?.parent != null){
            wm?.removeView(topBottomToastView)
        }

        if(copySuccessView?.parent != null){
            wm?.removeView(copySuccessView)
        }
        if(successToastView?.parent != null){
            wm?.removeView(successToastView)
        }

        // Cancelling the old timer drops its pending removal task so that task cannot take down
        // the new view.
        dismissTimer?.let{
            it.cancel()
            dismissTimer = null
        }
        // Each call makes its own Timer, and each Timer runs its task on its own background
        // thread, not the main thread.
        dismissTimer = Timer()
        val timer = dismissTimer
        try {
            // If addView throws a RuntimeException, the message is logged and no removal is
            // scheduled.
            wm?.addView(view, wmParams)
            // Example: call A at 0 ms and call B at 1000 ms; B replaces dismissTimer, so A's task,
            // even if already running, fails the identity check and B's view stays until 2600 ms.
            val deleteTask = object : TimerTask() {
                override fun run() {
                    try {
                        // The removal is skipped when a newer call has replaced this timer or has
                        // already detached the view.
                        synchronized(dismissLock) {
                            if (dismissTimer === timer && view.parent != null) {
                                wm?.removeView(view)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 1600毫秒后移除视图
            dismissTimer?.schedule(deleteTask, 1600)
        } catch (e: RuntimeException) {
           AppLogger.log("showToastAnim: ${e.message}")
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
    }

}
