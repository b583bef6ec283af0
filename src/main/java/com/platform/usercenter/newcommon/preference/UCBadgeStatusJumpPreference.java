/*
 * A NearPreference row whose widget layout holds a red dot badge. hasBadge stores a flag and
 * requests a rebind, and onBindViewHolder then shows or hides the dot from that flag.
 */
package com.platform.usercenter.newcommon.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.NearHintRedDot;
import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.support.R;

/**
 * UC展示badge的 preference
 */
public class UCBadgeStatusJumpPreference extends NearPreference {

    public UCBadgeStatusJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UCBadgeStatusJumpPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public UCBadgeStatusJumpPreference(Context context) {
        super(context);
        init();
    }

    /**
     * Only read during binding, so setting it without notifyChanged leaves the row unchanged on
     * screen.
     */
    private boolean mHasBadge;

    private void init() {
        this.setWidgetLayoutResource(R.layout.layout_preference_status2_badge);
    }


    /**
     * notifyChanged makes the list rebind this row, which is where the new flag takes effect.
     */
    public void hasBadge(boolean hasMsg) {
            mHasBadge = hasMsg ;
            notifyChanged();
    }


    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        NearHintRedDot redDot = (NearHintRedDot) holder.itemView.findViewById(R.id.preference_red_dot);
        // The lookup can return null when the inflated widget layout lacks the dot view, and
        // binding then skips it.
        if (redDot != null) {
            redDot.setPointMode(1);
            redDot.setVisibility(mHasBadge ? View.VISIBLE : View.GONE);
        }
    }
}
