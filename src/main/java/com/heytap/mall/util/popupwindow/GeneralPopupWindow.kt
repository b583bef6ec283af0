/*
 * Positions a PopupWindow by offsets computed from the anchor's size and the popup's measured
 * content size. showAtLocation stores the parent as anchor along with the x/y offsets and attaches
 * a global-layout listener to the content view. On the first layout pass the listener records the
 * content size and removes itself. If needsLayout is false, it first calls update with offsets
 * from the gravity codes. dismiss also detaches the listener.
 */
package com.heytap.mall.util.popupwindow

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow

class GeneralPopupWindow @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopupWindow(
    context, attrs, defStyleAttr
) {
    /**
     * Reads the content size only after layout, because width and height are not known before the
     * first layout pass.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            contentWidth = contentView.width
            contentHeight = contentView.height
            // While needsLayout is true, the listener detaches without moving the popup.
            if (needsLayout) {
                removeLayoutListener()
                return
            }
            updatePosition(contentWidth, contentHeight, anchorView, verticalGravity,
                horizontalGravity, offsetX, offsetY)
            removeLayoutListener()
        }
    }
    private fun attachLayoutListener(root: View) =
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    /**
     * Maps the horizontal gravity code (0, 1, 2 or 4) to an x offset relative to the anchor.
     */
    private fun computeHorizontalOffset(
        anchor: View?,
        horizontalGravity: Int,
        measuredW: Int,
        x: Int,
    ): Int {
        // Example for code 0 (centered): with x=10, anchor width 100 and measuredW 40, the result
        // is 10 + 50 - 20 = 40. Codes 0, 2 and 4 dereference the anchor, so it must not be null
        // for them.
        return when (horizontalGravity) {
            1 -> {
                x - measuredW
            }
            2 -> {
                x + anchor!!.width
            }
            0 -> {
                x + anchor!!.width / 2 - measuredW / 2
            }
            4 -> {
                x - (measuredW - anchor!!.width)
            }
            else -> {
                x
            }
        }
    }

    /**
     * Maps the vertical gravity code (0, 1, 3 or 4) to a y offset relative to the anchor.
     */
    private fun computeVerticalOffset(
        anchor: View?,
        verticalGravity: Int,
        measuredH: Int,
        y: Int,
    ): Int {
        // Example for code 0: with y=0, measuredH 60 and anchor height 40, the result is -(30 +
        // 20) = -50. The default code 2 falls to the else branch and returns y as is.
        return when (verticalGravity) {
            3 -> {
                y - anchor!!.height
            }
            4 -> {
                y - measuredH
            }
            0 -> {
                y - (measuredH / 2 + anchor!!.height / 2)
            }
            1 -> {
                y - (measuredH + anchor!!.height)
            }
            else -> {
                y
            }
        }
    }
    private fun removeLayoutListener() {
        if (contentView != null) {
            // Below JELLY_BEAN only the deprecated removal method exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            } else {
                @Suppress("DEPRECATION")
                contentView.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
            }
        }
    }

    private fun updatePosition(
        measuredW: Int,
        measuredH: Int,
        anchor: View?,
        verticalGravity: Int,
        horizontalGravity: Int,
        x: Int,
        y: Int,
    ) {
        // Passes the measured size as the new width and height, so the popup is resized to its
        // content as well as moved.
        update(
            anchor,
            computeHorizontalOffset(
                anchor, horizontalGravity, measuredW, x
            ),
            computeVerticalOffset(
                anchor, verticalGravity, measuredH, y
            ),
            measuredW, measuredH
        )
    }
    private var contentWidth = -2
    private var contentHeight = -2
    private var verticalGravity = 2
    private var horizontalGravity = 1
    private var anchorView: View? = null
    private var offsetX = 0
    private var offsetY = 0
    private var needsLayout = true

    override fun dismiss() {
        super.dismiss()
        // Detaching here keeps a listener that never fired from outliving the popup.
        removeLayoutListener()
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        needsLayout = true
        anchorView = parent
        offsetX = x
        offsetY = y
        // The listener is attached before the popup is shown so that it catches the first layout
        // of the content.
        attachLayoutListener(contentView)
        super.showAtLocation(parent, gravity, x, y)
    }
}
