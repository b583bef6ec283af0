/*
 * Records auto-track events through the shared BaseRecordManager logic. It is tagged with
 * DataType.AUTO and built from the EventDao, remote config and balance manager passed to the base
 * class.
 */
package com.oplus.nearx.track.autoevent.internal.record;

import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;
import com.oplus.nearx.track.internal.balance.TrackBalanceManager;
import com.oplus.nearx.track.internal.common.DataType;
import com.oplus.nearx.track.internal.record.BaseRecordManager;
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigManager;

import app.track.db.EventDao;

import org.jetbrains.annotations.NotNull;

/**
 * Function: 记录事件
 */
public class AutoTrackRecordManager extends BaseRecordManager {

    /**
     * Once the base class has updated the event cache status, an asynchronous flush-all is started
     * through the InternalAutoTrackAPI singleton.
     */
    @Override
    protected void flushAfterUpdateEventCacheStatus() {
        InternalAutoTrackAPI.getInstance().asyncFlushAll();
    }

    @NotNull
    @Override
    public DataType getDataType() {
        return DataType.AUTO;
    }

    public AutoTrackRecordManager(long appId, @NotNull EventDao dao, @NotNull RemoteConfigManager remoteConfigManager, @NotNull TrackBalanceManager trackBalanceManager) {
        super(appId, dao, remoteConfigManager, trackBalanceManager);
    }

}
