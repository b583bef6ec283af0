/*
 * Event DAO that reaches auto-track events through a content provider instead of opening the
 * database.
 */
package com.oplus.nearx.track.autoevent.internal.storage.db.app.autotrack.dao;

import android.content.Context;
import android.net.Uri;

import app.track.db.BaseEventDaoProviderImpl;

import track.provider.TrackEventUris;

import org.jetbrains.annotations.NotNull;

public class AutoTrackEventDaoProviderImpl extends BaseEventDaoProviderImpl {

    public AutoTrackEventDaoProviderImpl(long appId, @NotNull Context context) {
        super(appId, context);
    }

    @NotNull
    @Override
    public Uri getAuthorityUrl() {
        return TrackEventUris.Companion.getAutoTrackUri();
    }
}
