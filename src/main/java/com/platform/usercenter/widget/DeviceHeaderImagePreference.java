/*
 * Preference header for one online device, shown with its own layout. setDevice stores the device
 * and asks for a rebind, after which onBindViewHolder loads the model image into the icon and
 * fills the title. Until a device is set, the bound views keep their layout defaults.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.support.glide.GlideManager;

import org.jetbrains.annotations.NotNull;

public class DeviceHeaderImagePreference extends NearPreference {
    private OnlineBean.OnlineDevicesResult device;

    public DeviceHeaderImagePreference(Context context) {
        super(context);
        init();
    }

    public DeviceHeaderImagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeviceHeaderImagePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs in every constructor so that the header layout, with its icon and title ids, is
        // used instead of the default row.
        setLayoutResource(R.layout.layout_preference_device_detail_header);
    }

    public void setDevice(OnlineBean.OnlineDevicesResult device) {
        this.device = device;
        // notifyChanged makes the list rebind this row, so the new device shows without rebuilding
        // the screen.
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ImageView icon = (ImageView) holder.findViewById(R.id.icon);
        TextView userName = (TextView) holder.findViewById(R.id.title);

        if (device != null) {
            boolean isApk = TextUtils.equals("APK", device.getDeviceType());
            GlideManager.getInstance().loadView(getContext(), device.getModelUrl(), 0, 0, icon, 5);
            String name = device.getDeviceName();
            // Only the local device of type "APK" gets the formatted title with its name inserted;
            // every other device shows its raw name.
            if (device.isLocalDevice() && isApk) {
                userName.setText(getContext().getString(
                        R.string.ac_userinfo_preference_online_device_title_format, name));

            } else {
                userName.setText(name);
            }
        }
    }
}
