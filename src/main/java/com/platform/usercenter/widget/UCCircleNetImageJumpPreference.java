/*
 * Preference row with a round icon, using its own layout. setImageUrl and setImageResId each store
 * a value and trigger a rebind through notifyChanged. onBindViewHolder then picks the source,
 * preferring a non-empty URL, loaded as a circle, over a resource id.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.ac.support.widget.ImageLoadHelper;
import com.platform.usercenter.account.userinfo.R;

public class UCCircleNetImageJumpPreference extends NearPreference {
    private int imageResId;
    private String imageUrl;

    public UCCircleNetImageJumpPreference(Context context) {
        super(context);
        init();
    }

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor calls init, so the custom layout is in place before the first bind.
        setLayoutResource(R.layout.widget_circle_net_image_preference);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyChanged();
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final ImageView icon = (ImageView) holder.itemView.findViewById(R.id.icon);
        if (icon != null) {
            // A URL wins even when a resource id was also set; for example, a URL together with id
            // 5 loads the URL.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoadHelper.loadCircleImage(icon, imageUrl, 26);

            } else if (imageResId > 0) {
                // Reached only when the URL is empty. Id 0, the field default, means no resource,
                // and then the icon is left as it was.
                icon.setImageResource(imageResId);
            }
        }
    }
}
