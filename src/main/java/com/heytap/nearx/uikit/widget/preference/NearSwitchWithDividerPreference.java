/*
 * Splits a switch preference row into two click areas. Clicking the main layout calls a listener
 * the caller registers, and clicking the switch layout runs the inherited preference click. Both
 * views are looked up again on every bind and are clickable only while the preference is
 * selectable. The listener is read when the click happens, so it can be set before or after
 * binding.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;

/**
 * 带两条区域的Switch
 */

public class NearSwitchWithDividerPreference extends NearSwitchPreference {
    private LinearLayout mainLayout;
    private LinearLayout switchLayout;
    private NearSwitchWithDividerPreference.OnMainLayoutClickListener mainLayoutListener;

    public NearSwitchWithDividerPreference(Context context,
                                           AttributeSet attrs) {
        this(context, attrs, R.attr.nxSwitchWithDividerPreferenceStyle);
    }

    public NearSwitchWithDividerPreference(Context context, AttributeSet attrs,
                                           int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NearSwitchWithDividerPreference(Context context, AttributeSet attrs,
                                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Either layout may be missing from the bound view, and each one is wired up only if it is
        // found.
        this.mainLayout = (LinearLayout) holder.itemView.findViewById(R.id.main_layout);
        if (this.mainLayout != null) {
            this.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainLayoutListener != null) {
                        mainLayoutListener.onMainLayoutClick();
                    }
                }
            });
            // Clickability is applied again on each bind, so a change to the selectable state
            // takes effect on the next rebind.
            this.mainLayout.setClickable(isSelectable());
        }

        this.switchLayout = (LinearLayout) holder.itemView.findViewById(R.id.switch_layout);
        if (this.switchLayout != null) {
            this.switchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the parent class's onClick directly, so tapping the switch area acts
                    // like a tap on the plain switch preference.
                    NearSwitchWithDividerPreference.super.onClick();
                }
            });
            this.switchLayout.setClickable(isSelectable());
        }
    }

    /**
     * Passing null stops callbacks from the main area, and its clicks then do nothing.
     */
    public void setOnMainLayoutListener(NearSwitchWithDividerPreference.OnMainLayoutClickListener listener) {
        this.mainLayoutListener = listener;
    }

    public interface OnMainLayoutClickListener {
        void onMainLayoutClick();
    }
}
