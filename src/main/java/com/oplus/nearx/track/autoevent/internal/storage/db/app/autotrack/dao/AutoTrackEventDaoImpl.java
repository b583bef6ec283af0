/*
 * Database-backed DAO for auto-track events. It deletes given events by passing DataType.AUTO, a
 * size of 100 and a fixed list of event tables to deleteDataForDataType in the base class.
 */
package com.oplus.nearx.track.autoevent.internal.storage.db.app.autotrack.dao;

import com.heytap.baselib.database.TapDatabase;
import com.oplus.nearx.track.internal.common.DataType;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashAllNet;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashWifi;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventRealTime;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventWifi;

import app.track.db.BaseEventDao;

import event.TrackEvent2;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public class AutoTrackEventDaoImpl extends BaseEventDao {

    /**
     * First argument to deleteDataForDataType on every delete call from this DAO.
     */
    private final static int DELETE_SIZE = 100;
    /**
     * The five event entity tables a delete covers: hash Wi-Fi, hash all-network, Wi-Fi,
     * all-network and real-time.
     */
    private final static List DELETE_TABLES = CollectionsKt.listOf(
            TrackEventHashWifi.class,
            TrackEventHashAllNet.class,
            TrackEventWifi.class,
            TrackEventAllNet.class,
            TrackEventRealTime.class
    );


    public AutoTrackEventDaoImpl(long appId, @NotNull TapDatabase database, @NotNull File databaseFile) {
        super(appId, database, databaseFile);
    }

    @Override
    public int deleteEventFromTables(@NotNull List<? extends TrackEvent2> data) {
        return super.deleteDataForDataType(DELETE_SIZE, data,DataType.AUTO, DELETE_TABLES);
    }
}
