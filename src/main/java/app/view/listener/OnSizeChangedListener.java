/*
 * Callback receiving a view's new width and height and its previous ones.
 */
package app.view.listener;

import android.view.View;

public interface OnSizeChangedListener {
    void onSizeChanged(View view, int w, int h, int oldw, int oldh);
}
