/*
 * Touch-handling movement method for TextViews that tracks a pressed TouchableSpan across one
 * gesture. It marks the span pressed and selects its text on down, and cancels the press if the
 * finger moves off the span. On release, LinkMovementMethod receives the event only while a span
 * is still pressed.
 */
package com.platform.usercenter.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {

    /**
     * The span pressed in the current gesture, or null; it is shared across the down, move and up
     * calls of that gesture.
     */
    private TouchableSpan mPressedSpan;

    /**
     * Converts touch coordinates to a text offset: padding is subtracted and scroll is added. For
     * example, x 50 with left padding 16 and no scroll gives 34. The line at y and the character
     * offset at x on that line give the offset, and the first TouchableSpan covering it is
     * returned, or null if there is none.
     */
    private TouchableSpan getPressedSpan(TextView textView, Spannable spannable,
                                         MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        TouchableSpan[] touchedSpans =
                spannable.getSpans(off, off, TouchableSpan.class);
        TouchableSpan touchedSpan = null;
        if (touchedSpans.length > 0) {
            touchedSpan = touchedSpans[0];
        }
        return touchedSpan;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(widget, buffer, event);
            if (mPressedSpan != null) {
                mPressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan),
                        buffer.getSpanEnd(mPressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchableSpan touchedSpan = getPressedSpan(widget, buffer, event);
            // Leaving the pressed span clears the press and the selection, so the later release
            // does not trigger it.
            if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                mPressedSpan.setPressed(false);
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Covers UP, CANCEL and any other action: the superclass sees the event only while a
            // span is still pressed. The press state and selection are always reset afterwards.
            if (mPressedSpan != null) {
                mPressedSpan.setPressed(false);
                super.onTouchEvent(widget, buffer, event);
            }
            mPressedSpan = null;
            Selection.removeSelection(buffer);
        }
        // Every touch is consumed, including touches outside any span.
        return true;
    }
}
