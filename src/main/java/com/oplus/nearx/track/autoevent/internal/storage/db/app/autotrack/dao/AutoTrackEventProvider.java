/*
 * Content-provider hooks for auto-track events, each routed to the InternalAutoTrackAPI singleton.
 */
package com.oplus.nearx.track.autoevent.internal.storage.db.app.autotrack.dao;

import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;
import com.oplus.nearx.track.internal.storage.db.app.track.dao.BaseEventDaoProvider;
import com.oplus.nearx.track.internal.upload.TrackUpload;

import app.track.db.EventDao;

import org.jetbrains.annotations.NotNull;

public class AutoTrackEventProvider extends BaseEventDaoProvider {
    @Override
    public void flush(long appId) {
        InternalAutoTrackAPI.getInstance().asyncFlushAll();
    }

    @NotNull
    @Override
    public EventDao getTrackEventDao(long appId) {
        return InternalAutoTrackAPI.getInstance().getAutoTrackDbManager().getTrackEventDao();
    }

    @NotNull
    @Override
    public TrackUpload getTrackUpload(long appId) {
        return InternalAutoTrackAPI.getInstance().getAutoTrackUploadManager();
    }
}
