package com.heytap.nearx.uikit.widget.slideselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.heytap.nearx.uikit.internal.widget.slideselect.OnFingerUpListener;

/**
 * The list of a slide selector. It is opened by a tap (trigger source 1) or by a long press and drag on
 * the clicked view (trigger source 0, the events then come from that view); lifting the finger reports
 * the row under it to the OnFingerUpListener, or -10 when it is over no row.
 */
public class NearSelectListView extends ListView {
    private int triggerSource = 1;
    private boolean firstDown;
    private boolean animationInProgress;
    private OnFingerUpListener onFingerUpListener;
    private final int[] location = new int[2];

    public NearSelectListView(Context context) {
        super(context);
    }

    public NearSelectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearSelectListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFingerUpListener(OnFingerUpListener listener) {
        onFingerUpListener = listener;
    }

    public int getTriggerSource() {
        return triggerSource;
    }

    public void setTriggerSource(int triggerSource) {
        this.triggerSource = triggerSource;
    }

    public void setFirstDown(boolean firstDown) {
        this.firstDown = firstDown;
    }

    public void setAnimationPregress(boolean inProgress) {
        animationInProgress = inProgress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (animationInProgress || !isEnabled()) {
            return true;
        }
        getLocationOnScreen(location);
        int x = (int) ev.getRawX() - location[0];
        int y = (int) ev.getRawY() - location[1];
        int position = pointToPosition(x, y);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (firstDown || ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    firstDown = false;
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setPressed(getFirstVisiblePosition() + i == position);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                position = INVALID_POSITION;
                // fall through
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setPressed(false);
                }
                if (onFingerUpListener != null) {
                    onFingerUpListener.onUpEvent(position == INVALID_POSITION ? -10 : position);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
