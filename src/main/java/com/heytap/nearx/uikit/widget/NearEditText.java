package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The nearx kit's text field: an edit text whose top hint is its hint, with a delete button the
 * caller may switch on (tracked here; the plain field draws none).
 */
public class NearEditText extends AppCompatEditText {
    private boolean deleteDrawableVisible;
    private boolean fastDeletable;

    public NearEditText(Context context) {
        super(context);
    }

    public NearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopHint(CharSequence hint) {
        setHint(hint);
    }

    public void setDeleteDrawableVisible(boolean visible) {
        deleteDrawableVisible = visible;
    }

    /** Whether the delete button (when shown) clears the whole text at once. */
    public void setFastDeletable(boolean fastDeletable) {
        this.fastDeletable = fastDeletable;
    }
}
