package com.platform.usercenter.support.eventbus;

import android.content.Context;

import com.platform.usercenter.uws.util.DeviceStatusManager;
import com.platform.usercenter.uws.util.UwsDeviceStatusDispatcher;

/** Tells the account screens the verification code of an incoming SMS (through the SMS watcher). */
public final class DeviceStatusDispatcher {

    /** Gets the code read from an SMS, with the tag it was registered under. */
    public interface SmsCodeListener extends UwsDeviceStatusDispatcher.SmsCodeListener {
    }

    private final DeviceStatusManager manager;

    private DeviceStatusDispatcher(DeviceStatusManager manager) {
        this.manager = manager;
    }

    public static DeviceStatusDispatcher getInstance(Context context) {
        return new DeviceStatusDispatcher(DeviceStatusManager.getInstance(context));
    }

    /** Listens for an SMS code of codeLength digits under tag (a later one replaces it). */
    public void registerSmsListener(int tag, int codeLength, UwsDeviceStatusDispatcher.SmsCodeListener listener) {
        manager.registerSmsListener(tag, codeLength, listener);
    }

    public void unregisterSmsListener(int tag) {
        manager.removeSmsListener(tag);
    }

    public void addSmsCodeListener(int tag, int codeLength, SmsCodeListener listener) {
        registerSmsListener(tag, codeLength, listener);
    }

    public void removeSmsCodeListener(int tag) {
        unregisterSmsListener(tag);
    }

    public void unregister(int tag) {
        unregisterSmsListener(tag);
    }
}
