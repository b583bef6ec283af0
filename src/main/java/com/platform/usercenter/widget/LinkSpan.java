package com.platform.usercenter.widget;

import com.platform.usercenter.utils.TouchableSpan;

/**
 * A clickable link in agreement text: the tree's TouchableSpan (normal and pressed colours), which
 * LinkTouchMovementMethod presses and clicks.
 */
public abstract class LinkSpan extends TouchableSpan {

    public LinkSpan(int normalTextColor, int pressedTextColor) {
        super(normalTextColor, pressedTextColor);
    }
}
