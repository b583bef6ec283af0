/*
 * A preference row with a custom layout holding a left title and a red dot. The setters store
 * values and call notifyChanged only when a value actually changes, and onBindViewHolder then
 * applies the title and the dot visibility to the views.
 */
package com.platform.usercenter.newcommon.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.NearHintRedDot;
import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.support.R;

/**
 * Preference红点跳转界面
 */
public class UCRedDotJumpPreference extends NearPreference {
    /**
     * Starts at 0, which equals View.VISIBLE, so the dot shows and isRedDotVisible returns true
     * until a setter changes it.
     */
    private int mRedDotVisibility;
    /**
     * String resource id; 0 means unset, and binding then leaves the layout's own text.
     */
    private int mLeftTitle;
    private int mBottomDividerLineVisibility;

    public UCRedDotJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.color_preference_widget_red_dot_jump);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder view) {
        super.onBindViewHolder(view);
        TextView tv = (TextView) view.itemView.findViewById(R.id.preference_left_title);
        if (tv != null && mLeftTitle > 0) {
            tv.setText(mLeftTitle);
        }
        NearHintRedDot redDot = (NearHintRedDot) view.itemView.findViewById(R.id.preference_red_dot);
        // For example, after setRedDotVisibility(View.GONE) the stored 8 is applied here and the
        // dot is hidden.
        if (redDot != null && mRedDotVisibility >= 0) {
            redDot.setVisibility(mRedDotVisibility);
        }
    }

    public boolean isRedDotVisible() {
        return mRedDotVisibility == View.VISIBLE;
    }

    public void setRedDotVisibility(int visibility) {
        // Negative values are rejected, and an unchanged value skips notifyChanged, which avoids a
        // needless rebind.
        if (visibility >= 0 && mRedDotVisibility != visibility) {
            mRedDotVisibility = visibility;
            notifyChanged();
        }
    }

    public void setLeftTitle(int title) {
        // Only positive resource ids are accepted, matching the mLeftTitle > 0 check in binding.
        if (title > 0 && mLeftTitle != title) {
            mLeftTitle = title;
            notifyChanged();
        }
    }

    public void setBottomDividerLineVisibility(int visibility) {
        if (visibility >= 0 && mBottomDividerLineVisibility != visibility) {
            mBottomDividerLineVisibility = visibility;
            notifyChanged();
        }
    }
}
