// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers for one system broadcast: ACTION_SCREEN_OFF reports "POWER_BUTTON", ACTION_CLOSE_SYSTEM_DIALOGS with the
 * reason "homekey" reports "HOME_BUTTON".
 */
public class DeviceButtonReceiver extends BroadcastReceiver {
    private final Context context;
    private final String action;
    private DeviceButtonListener listener;
    private boolean registered;

    public DeviceButtonReceiver(Context context, String action) {
        this.context = context;
        this.action = action;
    }

    public void setListener(DeviceButtonListener listener) {
        this.listener = listener;
    }

    public void register() {
        if (!registered) {
            ContextCompat.registerReceiver(context, this, new IntentFilter(action), ContextCompat.RECEIVER_EXPORTED);
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        if (listener == null) return;
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            listener.onDeviceButtonPressed("POWER_BUTTON");
        } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason"))) {
            listener.onDeviceButtonPressed("HOME_BUTTON");
        }
    }
}
