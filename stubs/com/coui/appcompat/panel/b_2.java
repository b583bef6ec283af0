// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.panel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * COUI bottom-sheet dialog under the shrunk name the app calls: material's BottomSheetDialog whose
 * content sits under a small drag handle. {@code z1(false)} hides the handle; {@code I1(listener)}
 * hands touches outside the sheet to the listener.
 */
public class b_2 extends BottomSheetDialog {
    private final View dragView;

    public b_2(@NonNull Context context, int theme) {
        super(context, theme);
        float density = context.getResources().getDisplayMetrics().density;
        dragView = new View(context);
        GradientDrawable handle = new GradientDrawable();
        handle.setColor(0x33000000);
        handle.setCornerRadius(2 * density);
        dragView.setBackground(handle);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (32 * density), (int) (4 * density));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = lp.bottomMargin = (int) (8 * density);
        dragView.setLayoutParams(lp);
    }

    @Override
    public void setContentView(@NonNull View view) {
        LinearLayout wrapper = new LinearLayout(getContext());
        wrapper.setOrientation(LinearLayout.VERTICAL);
        if (dragView.getParent() != null) {
            ((LinearLayout) dragView.getParent()).removeView(dragView);
        }
        wrapper.addView(dragView);
        wrapper.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        super.setContentView(wrapper);
    }

    /** Shows or hides the drag handle above the content. */
    public void z1(boolean showDragView) {
        dragView.setVisibility(showDragView ? View.VISIBLE : View.GONE);
    }

    /** Hands touches on the dimmed area outside the sheet to the listener. */
    public void I1(View.OnTouchListener listener) {
        View outside = findViewById(com.google.android.material.R.id.touch_outside);
        if (outside != null) {
            outside.setOnTouchListener(listener);
        }
    }
}
