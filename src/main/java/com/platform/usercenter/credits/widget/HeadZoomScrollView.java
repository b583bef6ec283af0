/*
 * A ScrollView that forwards scroll changes to an optional listener and moves a header view set
 * with setZoomView. Pulling past the top enlarges the header about its center, while normal
 * scrolling shifts it through its top margin. The header's unzoomed size is captured from its
 * measured size on the first negative offset and reused afterwards.
 */
package com.platform.usercenter.credits.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

public class HeadZoomScrollView extends ScrollView {
    public View zoomView;
    public OnScrollListener scrollListener;
    /**
     * Upper bound on the height growth ratio; a pull beyond it leaves the header at its last size.
     */
    public float maxZoomScale = 2.0f;
    public int originalWidth = 0;
    public int originalHeight = 0;

    public HeadZoomScrollView(Context context) {
        this(context, null);
    }

    public HeadZoomScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public HeadZoomScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    private void setZoom(float offset) {
        if (originalHeight <= 0) {
            return;
        }
        // Height grows by twice the pull and width by the same ratio. For example, height 200,
        // width 400 and a pull of 30 give height 260, scale 1.3, width 520 and side margins of
        // -60, which keeps it centered.
        float moveOffset = 2 * offset;
        float scaleValue = (float) ((originalHeight + moveOffset) / (originalHeight * 1.0));
        if (scaleValue > maxZoomScale) {
            return;
        }
        // The header's layout params must be MarginLayoutParams, or the cast below fails.
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        float zoomScale = (moveOffset + originalHeight) / originalHeight;
        params.width = (int) (originalWidth * zoomScale);
        params.height = (int) (originalHeight + moveOffset);
        int x = -(params.width - originalWidth) / 2;
        ((ViewGroup.MarginLayoutParams) params).setMargins(x, 0, x, 0); //显示放大后居中
        zoomView.setLayoutParams(params);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener receives the current offsets first, then the previous ones.
        if (null != scrollListener) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
        if (zoomView == null) {
            return;
        }
        if (t < 0) {
            if (originalWidth <= 0 || originalHeight <= 0) {
                originalWidth = zoomView.getMeasuredWidth();
                originalHeight = zoomView.getMeasuredHeight();
            }
            setZoom(-t);
        } else {
            ViewGroup.LayoutParams params = zoomView.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) params).topMargin = -t;
            zoomView.setLayoutParams(params);
        }
    }

    public interface OnScrollListener {
        void onScroll(int oldl, int oldt, int l, int t);
    }
}
