package com.platform.account.webview.webview;

import android.content.Context;
import android.view.View;

/** The account web view inside a bottom-sheet panel: its height is fixed to what the panel allows. */
public class AccountPanelWebView extends AccountWebView {
    private int mFixHeight;

    public AccountPanelWebView(Context context) {
        super(context);
    }

    public void setFixHeight(int height) {
        if (mFixHeight != height) {
            mFixHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mFixHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mFixHeight, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
