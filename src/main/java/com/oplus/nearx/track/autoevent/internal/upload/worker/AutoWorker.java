package com.oplus.nearx.track.autoevent.internal.upload.worker;

import com.oplus.nearx.track.internal.record.TrackBean;
import com.oplus.nearx.track.internal.upload.TrackUpload;

import upload.UploadWorker;

/**
 * The upload worker of the auto-track events: hands each request to an UploadWorker thread bound to
 * the auto-track upload manager.
 */
public class AutoWorker {

    private final UploadWorker worker;

    public AutoWorker(long appId, TrackUpload trackUpload) {
        worker = new UploadWorker(appId, trackUpload);
    }

    public void sendFlushAllMessage() {
        worker.requestFlushAll();
    }

    /** Real-time events are uploaded at once, with all that is pending. */
    public void sendRealtimeFlushMessage(int dataType) {
        worker.requestFlushAll();
    }

    public void sendHashFlushMessage(int dataType) {
        worker.requestHashUpload(dataType);
    }

    public void sendHashDelayFlushMessage(long delay, int dataType) {
        worker.scheduleHashUpload(delay, dataType);
    }

    public void sendTimingFlushMessage(int dataType) {
        worker.requestTimingUpload(dataType);
    }

    public void sendTimingDelayFlushMessage(long delay, int dataType) {
        worker.scheduleTimingUpload(delay, dataType);
    }

    public void sendFlushWithTrackBeanMessage(TrackBean trackBean) {
        worker.uploadTrackBean(trackBean);
    }
}
