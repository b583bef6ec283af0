// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The panel's frame: a drag handle on top, the panel content, and a button bar at the bottom,
 * stacked vertically.
 */
public class COUIDraggableVerticalLinearLayout extends LinearLayout {
    private final View dragView;
    private final LinearLayout btnBarLayout;

    public COUIDraggableVerticalLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        dragView = new View(context);
        LayoutParams dragParams = new LayoutParams((int) (32 * density), (int) (4 * density));
        dragParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        dragParams.topMargin = (int) (8 * density);
        dragParams.bottomMargin = (int) (8 * density);
        dragView.setBackgroundColor(0x33000000);
        addView(dragView, dragParams);
        btnBarLayout = new LinearLayout(context);
        btnBarLayout.setOrientation(HORIZONTAL);
    }

    /** Adds the button bar after the content once the content is in place. */
    void addButtonBar() {
        addView(btnBarLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getDragView() {
        return dragView;
    }

    public LinearLayout getBtnBarLayout() {
        return btnBarLayout;
    }
}
