/*
 * Clickable text span that opens the privacy terms page for the content "private", the user terms
 * page for "account", and otherwise runs an optional callback. It draws the text without an
 * underline.
 */
package com.platform.usercenter.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

public class MyClickableSpan extends ClickableSpan {

    /**
     * Defaults to "" so that onClick can compare it safely when the callback constructor is used.
     */
    private String content = "";
    private SpanCallback callback;

    public MyClickableSpan(String content) {
        this.content = content;
    }

    public MyClickableSpan(SpanCallback callback) {
        this.callback = callback;
    }

    /**
     * The content keys are checked before the callback, so a callback only runs when content is
     * neither "private" nor "account".
     */
    @Override
    public void onClick(View widget) {
        if (content.equals("private")) {
            ModeMenuContainerActivity.startPrivacyTermPage(AppContextHolder.AppContextHolder);
        } else if (content.equals("account")) {
            ModeMenuContainerActivity.startUserTermPage(AppContextHolder.AppContextHolder);
        } else {
            if (callback != null) {
                callback.onClick();
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass method is not called, so ClickableSpan's default link color and underline
        // are not applied; the text keeps its normal color, without underline.
        ds.setUnderlineText(false); // 去掉下划线
    }

    public interface SpanCallback {
        void onClick();
    }
}
