/*
 * Requests an app's visual tracking configuration through a VisualConfigControl and hands the
 * returned configuration string to an optional callback, keeping only the newest control so
 * release() can free it.
 */
package com.oplus.nearx.track.autoevent.visual.property;

import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.remoteconfig.cloudconfig.entity.VisualConfigEntity;
import com.oplus.nearx.track.autoevent.remoteconfig.control.VisualConfigControl;

public class VisualConfigRequestHelper {

    private static final String TAG = "Track.VisualConfig";

    /**
     * Stays null until the first request, which is why release() checks for null before using it.
     */
    private VisualConfigControl configControl;

    public void release(){
        if (configControl != null) {
            configControl.release();
        }
    }


    public void requestVisualConfig(long appId, boolean isTestDevice, IApiCallback callback) {
        // Each call releases the previously held control before replacing it, so release()
        // only needs to reach the most recent control.
        release();
        configControl = new VisualConfigControl(appId, isTestDevice);
        // The subscriber logs every result, even when no callback was passed, and then forwards
        // the entity's config string.
        configControl.subscribeControl(entity -> {
            AutoTrackLog.d(TAG, String.format("appId=[%s] isTestDevice=[%s] requestVisualConfig success... requestVisualConfig result: %s", appId, isTestDevice, entity.getVisualConfig()));
            if (callback != null) {
                callback.onSuccess(entity.getVisualConfig());
            }
            return null;
        });
    }

    /**
     * Receives the raw configuration string exactly as the entity returns it.
     */
    public interface IApiCallback {
        /**
         * success
         */
        void onSuccess(String visualConfigBean);
    }
}
