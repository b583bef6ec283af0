/*
 * Touch listener that marks the summary TextView pressed only when a press lands strictly inside
 * its current text selection. On release or cancel it clears the pressed state and redraws after
 * 70 ms. It always returns false so the TextView still handles the event.
 */
package com.heytap.nearx.uikit.widget.preference

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal class SummaryTouchListener(private val textView: TextView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val action = event.actionMasked
        val selectionStart = textView.selectionStart
        val selectionEnd = textView.selectionEnd
        val x = event.x
        val y = event.y
        val offset = textView.getOffsetForPosition(x, y)
        // True when there is no selection or the touch offset lies outside the open range (start,
        // end); e.g. with selection 3..8, offset 3 counts as empty.
        val selectionEmpty = ((selectionStart == selectionEnd)
                || (offset <= selectionStart)
                || (offset >= selectionEnd))
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (selectionEmpty) {
                    return false
                }
                textView.isPressed = true
                textView.invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                textView.isPressed = false
                textView.postInvalidateDelayed(70)
            }
        }
        return false
    }
}
