package com.oplus.nearx.track.autoevent;

import android.content.Context;
import android.view.OrientationEventListener;

/** Follows the device sensor and keeps the current screen orientation ("portrait"/"landscape"). */
public class ScreenOrientationDetector extends OrientationEventListener {
    private volatile String mOrientation;

    public ScreenOrientationDetector(Context context, int rate) {
        super(context, rate);
    }

    public String getOrientation() {
        return mOrientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        if (orientation < 45 || orientation > 315 || (orientation > 135 && orientation < 225)) {
            mOrientation = "portrait";
        } else {
            mOrientation = "landscape";
        }
    }

    @Override
    public void disable() {
        super.disable();
        mOrientation = null;
    }
}
