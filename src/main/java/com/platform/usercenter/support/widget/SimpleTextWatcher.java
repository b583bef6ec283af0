package com.platform.usercenter.support.widget;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher whose three callbacks do nothing unless overridden. */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Whether the field holds any text. */
    protected boolean hasContent(Editable s) {
        return s != null && s.length() > 0;
    }
}
