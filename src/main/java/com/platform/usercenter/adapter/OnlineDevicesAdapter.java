/*
 * Lists the devices the account is signed in on, showing a device name, a model name and an icon
 * loaded through GlideManager for each row. Binding stores the device on its holder. The holder's
 * click handler is set once, when the holder is created, and passes the stored device to the
 * listener given to setOnItemClickListener.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.ac.utils.PasswordChecker;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.ui.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount works after the no-argument constructor. The
     * two-argument constructor replaces it with the caller's list.
     */
    private List<OnlineBean.OnlineDevicesResult> devices = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener;

    public OnlineDevicesAdapter() {
    }

    public OnlineDevicesAdapter(Context context, List<OnlineBean.OnlineDevicesResult> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        OnlineDeviceViewHolder onlineDeviceViewHolder = (OnlineDeviceViewHolder) holder;
        final OnlineBean.OnlineDevicesResult device = devices.get(position);
        // Stored on the holder so that the click handler, which is created once per holder,
        // reports whichever device is bound to it now.
        onlineDeviceViewHolder.device = device;

        // An empty model name is replaced with a fixed unknown-device text.
        if (PasswordChecker.isEmpty(device.getModelName())) {
            onlineDeviceViewHolder.modelNameView.setText(context.getString(R.string.ac_userinfo_preference_online_device_detail_unknow));
        } else {
            onlineDeviceViewHolder.modelNameView.setText(device.getModelName());
        }
        // The local device's name is passed through a format string, while every other device
        // shows its name unchanged.
        if(device.isLocalDevice()){
            onlineDeviceViewHolder.deviceNameView.setText(context.getString(R.string.ac_userinfo_preference_online_device_title_format,
                    device.getDeviceName()));
        } else {
            onlineDeviceViewHolder.deviceNameView.setText(device.getDeviceName());
        }

        GlideManager.getInstance().loadView(context, device.getDeviceIcon(), R.drawable.ic_login_device,
                onlineDeviceViewHolder.iconView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_online_device, parent, false);
        return new OnlineDeviceViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * An inner class, so it can read the adapter's listener field. The listener is read at tap
     * time, which means setting it after binding still takes effect.
     */
    class OnlineDeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceNameView;
        private TextView modelNameView;
        private ImageView iconView;
        private OnlineBean.OnlineDevicesResult device;

        public OnlineDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceNameView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_online_device_name);
            modelNameView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_online_model_name);
            iconView = itemView.findViewById(R.id.iv_item_vip_fragment_mine_online_icon);
            itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // A tap with no listener set is ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onClick(device);
                    }
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onClick(OnlineBean.OnlineDevicesResult item);
    }
}
