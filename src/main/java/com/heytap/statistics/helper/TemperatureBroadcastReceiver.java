/*
 * Keeps the most recent temperature from system broadcasts in a static field that other code reads
 * through getTemperature. initBroadcastReceiver registers one shared receiver on the application
 * context for two actions, whose names are stored Base64-encoded and decoded by Base64Util at
 * registration. onReceive then overwrites the stored value on each broadcast.
 */
package com.heytap.statistics.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.heytap.statistics.util.Base64Util;
import com.heytap.statistics.util.LogUtil;

public class TemperatureBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "TemperatureBroadcastReceiver";
    private static TemperatureBroadcastReceiver temperatureBroadcastReceiver;
    /**
     * Volatile, so a value written in onReceive is visible to threads calling getTemperature; 24
     * is returned until the first broadcast.
     */
    private static volatile int temperature = 24;
    private static String actionFirst = "b3BsdXMuaW50ZW50LmFjdGlvbi5USEVSTUFMX0xFVkVMX0NIQU5HRQ==";
    private static String actionSecond = "b3Bwby5pbnRlbnQuYWN0aW9uLlRIRVJNQUxfTEVWRUxfQ0hBTkdF";
    private final String CURRENTTEMPERATURE = "currenttemperature";

    public static void initBroadcastReceiver(Context context) {
        LogUtil.d(TAG, "init   TemperatureBroadcastReceiver  ");
        // Only the first call registers. Once the field is set, later calls do nothing, even if
        // registration threw and was only logged.
        if (temperatureBroadcastReceiver == null) {
            temperatureBroadcastReceiver = new TemperatureBroadcastReceiver();
            IntentFilter mItemViewListClickReceiverFilter = new IntentFilter();
            mItemViewListClickReceiverFilter.addAction(Base64Util.base64Decode(actionFirst));
            mItemViewListClickReceiverFilter.addAction(Base64Util.base64Decode(actionSecond));
            try {
                // Registering on the application context ties the receiver to the application
                // rather than to the context passed in.
                context.getApplicationContext().registerReceiver(temperatureBroadcastReceiver, mItemViewListClickReceiverFilter);
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }
    }

    public static int getTemperature() {
        return temperature;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A broadcast without this extra stores 0, which is below the 37 threshold
            // PropertyHelper uses.
            temperature = intent.getIntExtra(CURRENTTEMPERATURE, 0);
            LogUtil.d(TAG, "Temperature  is " + temperature);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }
}
