package com.torlevex.usercenter.api.constant;

/** Keys shared by the account pages and their hosts. */
public final class Constant {
    /** The LiveEventBus key of the events pages send to the native side. */
    public static final String H5_NOTITY_NATIVE_EVENT = "h5_notify_native_event";

    private Constant() {
    }
}
