/*
 * Schedules uploads of auto-track events by turning flush requests into messages for an AutoWorker
 * built with this manager. Real-time requests are sent at once. Hash and timing requests are sent
 * at once only when enough events have piled up, and otherwise after a delay. Both limits are read
 * from RemoteConfigManager on each call.
 */
package com.oplus.nearx.track.autoevent.internal.upload;

import android.net.Uri;

import com.oplus.nearx.track.autoevent.internal.upload.worker.AutoWorker;
import com.oplus.nearx.track.internal.balance.TrackBalanceManager;
import com.oplus.nearx.track.internal.common.DataType;
import com.oplus.nearx.track.internal.common.UploadType;
import com.oplus.nearx.track.internal.record.TrackBean;
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigManager;
import com.oplus.nearx.track.internal.upload.BaseUploadManager;

import app.track.db.EventDao;

import track.provider.TrackEventUris;

import org.jetbrains.annotations.NotNull;

public class AutoTrackUploadManager extends BaseUploadManager {


    // 自动事件worker
    private final AutoWorker autoWorker;
    /**
     * Kept so the upload count and interval limits can be read each time a flush is checked.
     */
    private final RemoteConfigManager remoteConfigManager;

    public AutoTrackUploadManager(long appId , @NotNull EventDao eventDao, @NotNull RemoteConfigManager remoteConfigManager, @NotNull TrackBalanceManager trackBalanceManager) {
        super(appId, eventDao ,remoteConfigManager, trackBalanceManager);
        autoWorker = new AutoWorker(appId, this);
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public void asyncFlushAll() {
        super.asyncFlushAll();
        autoWorker.sendFlushAllMessage();
    }

    @NotNull
    @Override
    public Uri getAuthorityUrl() {
        return TrackEventUris.Companion.getAutoTrackUri();
    }

    @Override
    public void flushAll() {
        super.flushAll();
        // After the base flush, stops when uploading is not allowed or tracking is off in this
        // process. Only then are AUTO events flushed.
        if (!isCanUpload()) {
            return;
        }
        if (!enableTrackInCurrentProcess()) {
            return;
        }
        this.flushAll(DataType.AUTO.value());
    }

    @Override
    public void flushCheckedInCurrentProcess(int eventCount, int uploadType, int logLevel) {


        // Any type other than real-time or hash takes the timing path. Example: with
        // getUploadIntervalCount() at 30, a request with eventCount 12 becomes a message delayed
        // by getUploadIntervalTime(), while eventCount 30 is sent at once. Hash uploads use their
        // own count and time.
        if (uploadType == UploadType.REALTIME.value()) {
            autoWorker.sendRealtimeFlushMessage(logLevel);
        } else if(uploadType == UploadType.HASH.value()){
            if(eventCount >= remoteConfigManager.getHashUploadIntervalCount()){
                autoWorker.sendHashFlushMessage(logLevel);
            }else{
                autoWorker.sendHashDelayFlushMessage(remoteConfigManager.getHashUploadIntervalTime(), logLevel);
            }
        }else {
            if (eventCount >= remoteConfigManager.getUploadIntervalCount()) {
                autoWorker.sendTimingFlushMessage(logLevel);
            } else {
                autoWorker.sendTimingDelayFlushMessage(remoteConfigManager.getUploadIntervalTime(), logLevel);
            }
        }
    }

    @Override
    public void flushWithTrackBeanInCurrentProcess(@NotNull TrackBean trackBean) {
        autoWorker.sendFlushWithTrackBeanMessage(trackBean);
    }

    @Override
    public void sendRealtimeFlushMessage(int logLevel) {
        autoWorker.sendRealtimeFlushMessage(logLevel);
    }


}
