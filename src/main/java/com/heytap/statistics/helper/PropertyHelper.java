/*
 * Decides whether the device is in a danger state: a registered callback answers when one is set,
 * and otherwise the last temperature seen by TemperatureBroadcastReceiver is compared with a fixed
 * threshold.
 */
package com.heytap.statistics.helper;

import com.heytap.statistics.IPropertyCallback;
import com.heytap.statistics.util.LogUtil;

public class PropertyHelper {

    private final String TAG = "PropertyHelper";
    /**
     * Fallback threshold, compared with the broadcast temperature using >=.
     */
    private final int CurrentHighTemperatureLine = 37;
    private IPropertyCallback callback;

    private PropertyHelper() {
    }

    public static PropertyHelper getInstance() {
        return SingleInstance.instance;
    }

    /**
     * Returns true for danger. Without a callback, temperature 37 gives true and 36 gives false;
     * the receiver's starting value of 24 gives false until a broadcast arrives.
     */
    public boolean isCanUpload() {
        boolean isDanger = false;

        // A set callback replaces the temperature check entirely.
        if (callback != null) {
            isDanger = callback.isDangerStatus();
        } else if (TemperatureBroadcastReceiver.getTemperature() >= CurrentHighTemperatureLine) {
            isDanger = true;
        }

        LogUtil.d(TAG, "isPropertyDanger  is " + isDanger);
        return isDanger;
    }

    public void setCallback(IPropertyCallback callback) {
        this.callback = callback;
    }

    private static class SingleInstance {
        static PropertyHelper instance = new PropertyHelper();
    }

}
