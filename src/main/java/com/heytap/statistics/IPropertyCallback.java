package com.heytap.statistics;

/** Lets the host app say whether the device is in a state (e.g. overheated) where uploads should wait. */
public interface IPropertyCallback {
    boolean isDangerStatus();
}
