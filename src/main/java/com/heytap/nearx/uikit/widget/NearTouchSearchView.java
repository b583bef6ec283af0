package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The NearX UI kit's letter index bar ("#", A to Z, top to bottom): touching or sliding over a
 * letter reports it (onKey), holding it reports a long press (onLongKey), and lifting the finger
 * on it reports a click on the name (onNameClick).
 */
public class NearTouchSearchView extends View {
    private static final String KEYS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /** Hears the letters touched on the bar. */
    public interface TouchSearchActionListener {
        void onKey(CharSequence key);

        void onLongKey(CharSequence key);

        void onNameClick(CharSequence key);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TouchSearchActionListener listener;
    private int pressedIndex = -1;
    private final Runnable longPress = () -> {
        if (listener != null && pressedIndex >= 0) {
            listener.onLongKey(key(pressedIndex));
        }
    };

    public NearTouchSearchView(Context context) {
        this(context, null);
    }

    public NearTouchSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTouchSearchActionListener(TouchSearchActionListener listener) {
        this.listener = listener;
    }

    /** Drops the pressed letter (and a pending long press), so the bar shows no key as held. */
    public void resetKeyState() {
        removeCallbacks(longPress);
        pressedIndex = -1;
        invalidate();
    }

    private static CharSequence key(int index) {
        return String.valueOf(KEYS.charAt(index));
    }

    private int indexAt(float y) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return -1;
        }
        int index = (int) ((y - getPaddingTop()) * KEYS.length() / height);
        return Math.max(0, Math.min(KEYS.length() - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = indexAt(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index >= 0 && index != pressedIndex) {
                    removeCallbacks(longPress);
                    pressedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onKey(key(index));
                    }
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && pressedIndex >= 0) {
                    listener.onNameClick(key(pressedIndex));
                }
                resetKeyState();
                return true;
            case MotionEvent.ACTION_CANCEL:
                resetKeyState();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = height / (float) KEYS.length();
        float x = getWidth() / 2f;
        for (int i = 0; i < KEYS.length(); i++) {
            paint.setColor(i == pressedIndex ? Color.BLUE : Color.GRAY);
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(KEYS, i, i + 1, x, y, paint);
        }
    }
}
