/*
 * Jump preference that shows a red-dot badge. hasBadge stores the flag and calls notifyChanged so
 * the list rebinds the row. onBindViewHolder then applies the flag to the red-dot view and resets
 * the row background.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.NearHintRedDot;
import com.platform.usercenter.account.userinfo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UCBadgeStatusJumpPreference extends ColorNearPreference {

    private boolean badgeShown;

    public UCBadgeStatusJumpPreference(@NotNull Context context) {
        super(context);

    }

    public UCBadgeStatusJumpPreference(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public UCBadgeStatusJumpPreference(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void hasBadge(boolean hasBadge) {
        badgeShown = hasBadge;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The dot view is optional; if it is missing, the badge step is skipped and the row still
        // gets its background.
        NearHintRedDot hintRedDot = (NearHintRedDot) holder.findViewById(R.id.preference_red_dot);
        if (hintRedDot != null) {
            hintRedDot.setPointMode(1);
            hintRedDot.setVisibility(badgeShown ? View.VISIBLE : View.GONE);
        }
        // Set on every bind, so a recycled row view always gets this selector.
        holder.itemView.setBackgroundResource(R.drawable.nx_group_list_selector_item);
    }
}
