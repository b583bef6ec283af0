// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

/** COUI filled button: a plain AppCompat button whose fill colour is set by setDrawableColor. */
public class COUIButton extends AppCompatButton {
    public COUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the button's background with the given colour; while disabled, with that colour faded. */
    public void setDrawableColor(int color) {
        ViewCompat.setBackgroundTintList(this, new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}},
                new int[] {androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x4D), color}));
    }
}
