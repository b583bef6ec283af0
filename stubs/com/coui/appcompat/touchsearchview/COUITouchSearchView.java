// Stand-in for COUI (com.coui.appcompat, the maker's UI library): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.touchsearchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar ("#", A..Z): touching or sliding over a letter tells the listener that key;
 * closing() ends the touch state.
 */
public class COUITouchSearchView extends View {

    /** Told which index key the user touched. */
    public interface TouchSearchActionListener {
        void onKey(CharSequence key);

        void onLongKey(CharSequence key);

        void onNameClick(CharSequence name);
    }

    private static final String[] KEYS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TouchSearchActionListener listener;
    private int current = -1;

    public COUITouchSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTouchSearchActionListener(TouchSearchActionListener listener) {
        this.listener = listener;
    }

    /** Ends the current touch: no key stays selected. */
    public void closing() {
        current = -1;
        setPressed(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) KEYS.length;
        for (int i = 0; i < KEYS.length; i++) {
            paint.setFakeBoldText(i == current);
            canvas.drawText(KEYS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / Math.max(1f, getHeight()) * KEYS.length);
                index = Math.max(0, Math.min(KEYS.length - 1, index));
                if (index != current) {
                    current = index;
                    setPressed(true);
                    invalidate();
                    if (listener != null) {
                        listener.onKey(KEYS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                closing();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
