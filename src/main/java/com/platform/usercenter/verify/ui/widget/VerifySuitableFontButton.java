/*
 * A NearButton that hands its text sizing to a SuitableFontAdapter. XML attributes go to the
 * adapter once, at construction, and setTextScale and both setTextSize overloads also go through
 * the adapter instead of straight to the button.
 */
package com.platform.usercenter.verify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.nearx.uikit.widget.NearButton;

public class VerifySuitableFontButton extends NearButton {

    private SuitableFontAdapter fontAdapter = new SuitableFontAdapter();

    public VerifySuitableFontButton(@NonNull Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so
        // initAttributes runs on every construction path.
        this(context, null);
    }

    public VerifySuitableFontButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifySuitableFontButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // With no AttributeSet, as when the button is built in code, the adapter is given no
        // attributes to apply.
        if (attrs == null) {
            return;
        }
        fontAdapter.applyAttributes(this, context, attrs, defStyleAttr);
    }

    public void setTextScale(int applyType) {
        fontAdapter.setTextScale(this, applyType);
    }

    @Override
    public void setTextSize(float size) {
        // Both setTextSize overloads pass the button and the size to the adapter rather than
        // calling the superclass here.
        fontAdapter.setTextSize(this, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        fontAdapter.setTextSizeWithUnit(this, unit, size);
    }

}
