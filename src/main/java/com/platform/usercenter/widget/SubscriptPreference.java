/*
 * Preference row that can show a subtitle and a red dot in a widget area at the end of the row.
 * Either setter stores its value, switches the widget layout to widget_subscript and triggers a
 * rebind. onBindViewHolder fills that layout only while it is in use.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.platform.usercenter.account.userinfo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SubscriptPreference extends ColorNearPreference {

    private String subtitle;
    /**
     * Hidden by default; it takes effect only after a setter has switched in the widget layout.
     */
    private boolean showRedDot = false;

    public SubscriptPreference(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SubscriptPreference(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscriptPreference(@NotNull Context context) {
        super(context);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // Switching the widget layout here is what turns on the custom binding in
        // onBindViewHolder.
        setWidgetLayoutResource(R.layout.widget_subscript);
        notifyChanged();
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
        setWidgetLayoutResource(R.layout.widget_subscript);
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Rows that never called either setter keep only the inherited binding.
        if (getWidgetLayoutResource() != R.layout.widget_subscript) {
            return;
        }
        TextView mSubTitle;

        // Set preference item click bg.
        holder.itemView.setBackgroundResource(R.drawable.nx_group_list_selector_item);

        mSubTitle = (TextView) holder.findViewById(R.id.tv_widget_subscript);
        ImageView icon = (ImageView) holder.findViewById(R.id.iv_widget_subscript);

        // Show subtitle only when it is not a network url; the icon stays hidden.
        if (!TextUtils.isEmpty(subtitle)) {
            // URLUtil.isNetworkUrl is true for http and https addresses, so such a subtitle leaves
            // the widget area without text.
            if (URLUtil.isNetworkUrl(subtitle)) {
                mSubTitle.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            } else {
                mSubTitle.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                mSubTitle.setText(subtitle);
            }
        } else {
            mSubTitle.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        }

        // The dot follows showRedDot on every bind, independently of the subtitle.
        ImageView redDot = (ImageView) holder.findViewById(R.id.iv_red_dot);
        if (showRedDot) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.GONE);
        }
    }

}
