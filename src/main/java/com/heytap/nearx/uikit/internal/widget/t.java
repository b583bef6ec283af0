package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * NearX's clickable span, under the shrunk name the app calls: a ClickableSpan that hands each click
 * to the listener set with {@code a(listener)}.
 */
public class t extends ClickableSpan {
    private a listener;

    public t(Context context) {
    }

    public void a(a listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick();
        }
    }

    /** The span's click listener. */
    public interface a {
        void onClick();
    }
}
