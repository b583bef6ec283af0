package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/**
 * The nearx kit's plain preference row (title, summary, widget area); the account settings screens
 * extend it for their jump, badge and card rows.
 */
public class NearPreference extends Preference {

    public NearPreference(Context context) {
        super(context);
    }

    public NearPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NearPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
