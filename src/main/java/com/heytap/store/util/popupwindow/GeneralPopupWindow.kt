package com.heytap.store.util.popupwindow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow

class GeneralPopupWindow @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    PopupWindow(context, attrs, defStyleAttr) {

    /**
     * The parent view that is used to calculate the window's position.
     */
    private var mAnchorView: View? = null

    private var context: Context? = context

    /**
     * The popup window's content width.
     */
    private var mWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The popup window's content height.
     */
    private var mHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    private var mAlpha = 1.0f

    private var outsideTouchable = true

    /**
     * Not read anywhere in this class.
     */
    private var mGravity = -1

    private var mHideDelay = 2L

    /**
     * When set, the layout pass only measures the content and skips repositioning.
     */
    private var mNeedsRecalculation = true

    /**
     * The current vertical positioning mode.
     */
    private var mVerticalPositionMode = 2

    /**
     * The current horizontal positioning mode.
     */
    private var mHorizontalPositionMode = 1

    /**
     * Records the content size after layout and repositions the window if needed.
     */
    private val mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // The measured size is stored on every pass, but while mNeedsRecalculation is true the
            // listener is removed without moving the window.
            override fun onGlobalLayout() {
                mWidth = contentView.width
                mHeight = contentView.height
                if (this@GeneralPopupWindow.mNeedsRecalculation) {
                    removeLayoutListener()
                    return
                }
                updateXAndY(
                    mWidth,
                    mHeight,
                    mAnchorView,
                    mVerticalPositionMode,
                    mHorizontalPositionMode,
                    mOffsetX,
                    mOffsetY
                )
                removeLayoutListener()
            }
        }

    private var mOffsetX = 0
    private var mOffsetY = 0

    /**
     * Computes the x value that this popup window should appear at to accommodate the desired horizontal gravity.
     */
    private fun computeX(
        parentContent: View?, offsetX: Int, mode: Int, width: Int,
    ): Int {
        return when (mode) {
            // Mode 2 places the popup just right of the anchor: offset 10 with anchor width 100
            // gives x = 110.
            2 -> offsetX + parentContent!!.width

            // Mode 1 places it left of the offset by its own width: offset 10 with width 50 gives
            // -40.
            1 -> offsetX - width
            // Mode 4 right-aligns the popup with the anchor: offset 0, width 80 and anchor 100
            // give 20.
            4 -> offsetX - (width - parentContent!!.width)
            // Mode 0 centres horizontally: anchor 100 and width 40 give offset + 30.
            0 -> offsetX + (parentContent!!.width / 2 - width / 2)
            else -> offsetX
        }
    }

    /**
     * Computes the y value that this popup window should appear at to accommodate the desired vertical gravity.
     */
    private fun computeY(
        parentContent: View?, offsetY: Int, mode: Int, height: Int,
    ): Int {
        return when (mode) {
            // Modes 3, 1 and 0 need a non-null anchor; a null one throws here.
            3 -> offsetY - parentContent!!.height

            1 -> offsetY - height - parentContent!!.height

            4 -> offsetY - height
            // Mode 0 centres vertically: anchor 100 and height 40 give offset - 70.
            0 -> offsetY - (parentContent!!.height / 2 + height / 2)
            else -> offsetY
        }
    }

    private fun removeLayoutListener() {
        if (contentView != null) {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(
                mGlobalLayoutListener
            )
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The listener is removed as well so a pending layout pass can't reposition a closed
        // window.
        removeLayoutListener()
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // showAtLocation always sets this to true, so the listener only records the size and never
        // calls updateXAndY.
        mNeedsRecalculation = true
        mAnchorView = parent
        mOffsetX = x
        mOffsetY = y
        // Measure the content once it has been laid out.
        addLayoutListener(contentView)
        super.showAtLocation(parent, gravity, x, y)
    }

    private fun addLayoutListener(contentView: View) {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    private fun updateXAndY(
        width: Int,
        height: Int,
        parentContent: View?, verticalMode: Int, horizontalMode: Int,
        offsetX: Int, offsetY: Int,
    ) {
        val x = computeX(parentContent, offsetX, horizontalMode, width)
        val y =
            computeY(parentContent, offsetY, verticalMode, height)
        // Passes the measured width and height, which for WRAP_CONTENT content are the real
        // laid-out pixels.
        update(parentContent, x, y, width, height)
    }

    companion object
}
