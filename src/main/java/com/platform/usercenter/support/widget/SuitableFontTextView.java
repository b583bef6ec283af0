package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.platform.usercenter.verify.ui.widget.SuitableFontAdapter;

/**
 * Text view of the account screens whose sp text follows the system font scale only up to a cap, like the verify
 * screens' VerifySuitableFontButton, so large system fonts don't break the half-screen layouts.
 */
public class SuitableFontTextView extends AppCompatTextView {

    private SuitableFontAdapter fontAdapter = new SuitableFontAdapter();

    public SuitableFontTextView(@NonNull Context context) {
        this(context, null);
    }

    public SuitableFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuitableFontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            fontAdapter.applyAttributes(this, context, attrs, defStyleAttr);
        }
    }

    @Override
    public void setTextSize(float size) {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        // The text view's own constructor may set a size before this class's field is set.
        if (fontAdapter == null) {
            super.setTextSize(unit, size);
            return;
        }
        fontAdapter.setTextSizeWithUnit(this, unit, size);
    }
}
