/*
 * Fetches the auto-track config for an app through an AutoTrackConfigControl and passes each
 * delivered entity to a caller's callback. Each request builds a new control and subscribes to it,
 * and release() acts only on the control from the latest request, so callers release before asking
 * again.
 */
package com.oplus.nearx.track.autoevent.remoteconfig;

import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.remoteconfig.cloudconfig.entity.AutoTrackEntity;
import com.oplus.nearx.track.autoevent.remoteconfig.control.AutoTrackConfigControl;

public class AutoTrackConfigRequestHelper {
    private static final String TAG = "Track.AutoTrackConfigRequestHelper";

    private AutoTrackConfigControl configControl;

    public void release() {
        if (configControl != null) {
            configControl.release();
        }
    }

    public void requestAutoTrackConfig(final long appId, final boolean isTestDevice, final IApiCallback callback) {
        // The field is overwritten here without releasing the earlier control, so release() must
        // be called first to reach the control created by any previous request.
        configControl = new AutoTrackConfigControl(appId, isTestDevice);
        configControl.subscribeControl(autoTrackEntity -> {
            AutoTrackLog.d(TAG, String.format("appId=[%s] isTestDevice=[%s] requestAutoTrackConfig success... result: %s", appId, isTestDevice, autoTrackEntity));
            if (callback != null) {
                callback.onSuccess(autoTrackEntity);
            }
            return null;
        });
    }

    public interface IApiCallback {
        void onSuccess(AutoTrackEntity autoTrackEntity);
    }
}
