package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * NearX's clickable span: a ClickableSpan that hands each click
 * to the listener set with {@code setSpanClickListener(listener)}.
 */
public class NearClickableSpan extends ClickableSpan {
    private SpanClickListener listener;

    public NearClickableSpan(Context context) {
    }

    public void setSpanClickListener(SpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick();
        }
    }

    /** The span's click listener. */
    public interface SpanClickListener {
        void onClick();
    }
}
