/*
 * Runs on the popup window's first global layout. It applies the follow-hand panel layout, places
 * the window using the now-measured decor size, and installs a size listener that repositions once
 * more after the panel resizes. The fields keep show's arguments for that later call.
 */
package app.popup;

import android.graphics.Point;
import android.view.View;
import android.view.Window;

class PopupLayoutCallback implements app.popup.PopupWindowHelper.FirstLayoutListener {
    final Window window;
    final View view;
    final Point point;
    final Point point2;

    public void onFirstLayout() {
        app.popup.PopupWindowHelper.applyDialogLayout(this.window, true);
        app.popup.PopupWindowHelper.positionPopup(this.window, this.view, this.point, this.point2);
        app.popup.PopupWindowHelper.setSizeChangeListener(this.window, new app.popup.PopupSizeChangeListener(this));
    }

    PopupLayoutCallback(Window window, View view, Point point, Point point2) {
        this.window = window;
        this.view = view;
        this.point = point;
        this.point2 = point2;
    }
}
