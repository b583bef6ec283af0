/*
 * Preference that keeps its base behavior but replaces the row background with a selector drawable
 * each time a view is bound.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.userinfo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ColorNearPreference extends NearPreference {
    public ColorNearPreference(@NotNull Context context) {
        super(context);
    }

    public ColorNearPreference(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorNearPreference(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindViewHolder(@NotNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Runs after super, so this background replaces whatever the base bind set;
        // SubscriptPreference inherits this behavior.
        holder.itemView.setBackgroundResource(R.drawable.nx_group_list_selector_item);
    }
}
