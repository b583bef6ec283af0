/*
 * Clickable text span that draws in one of two colors depending on a pressed flag set by the
 * caller, and never underlines.
 */
package com.platform.usercenter.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Highlight ClickableSpan
 */
public abstract class TouchableSpan extends ClickableSpan {

    private boolean mIsPressed;
    private int mPressedTextColor;
    private int mNormalTextColor;

    public TouchableSpan(int normalTextColor, int pressedTextColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // setPressed only stores the flag; the color changes at the next draw-state update.
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        ds.setUnderlineText(false);
    }
}
