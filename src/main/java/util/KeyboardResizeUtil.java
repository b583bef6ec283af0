package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps an account page's content above the soft keyboard: while started, the content's height
 * follows the visible part of the window.
 */
public class KeyboardResizeUtil {
    private final View mContent;
    private int mUsableHeightPrevious;
    private final ViewTreeObserver.OnGlobalLayoutListener mListener = this::resizeIfNeeded;
    private boolean mStarted;

    public KeyboardResizeUtil(Activity activity) {
        FrameLayout content = activity == null ? null : activity.findViewById(android.R.id.content);
        mContent = content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    public void start() {
        if (mContent != null && !mStarted) {
            mContent.getViewTreeObserver().addOnGlobalLayoutListener(mListener);
            mStarted = true;
        }
    }

    public void release() {
        if (mContent != null && mStarted) {
            mContent.getViewTreeObserver().removeOnGlobalLayoutListener(mListener);
            mStarted = false;
        }
    }

    private void resizeIfNeeded() {
        Rect visible = new Rect();
        mContent.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight == mUsableHeightPrevious) {
            return;
        }
        ViewGroup.LayoutParams params = mContent.getLayoutParams();
        int fullHeight = mContent.getRootView().getHeight();
        // A keyboard takes more than a quarter of the screen; smaller changes are bars.
        params.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        mContent.requestLayout();
        mUsableHeightPrevious = usableHeight;
    }
}
