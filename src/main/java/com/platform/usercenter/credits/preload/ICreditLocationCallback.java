package com.platform.usercenter.credits.preload;

/** Gives the credit page preloader the device location, or null when there is none. */
public interface ICreditLocationCallback {
    CreditLocation getLocation();

    /** A location in degrees. */
    class CreditLocation {
        public double latitude;
        public double longitude;
    }
}
