package com.platform.account.webview.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The account pages' web view; tells a listener when its content scrolls (for the toolbar). */
public class AccountWebView extends WebView {
    private OnScrollListener mOnScrollListener;

    public AccountWebView(Context context) {
        super(context);
    }

    public AccountWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public interface OnScrollListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
