/*
 * Supplies the database name, version and DAOs for auto-track events and balance records. The
 * constructor picks the DAO pair once. It uses direct database access when the base class reports
 * getEnableUploadProcess(), and otherwise goes through a content provider with the application
 * context. The getters then return that pair.
 */
package com.oplus.nearx.track.autoevent.internal.storage.db;

import database.BaseTrackDbManager;

import com.oplus.nearx.track.autoevent.internal.storage.db.app.autobalance.dao.AutoBalanceEventDaoImpl;
import com.oplus.nearx.track.autoevent.internal.storage.db.app.autobalance.dao.AutoBalanceEventDaoProviderImpl;
import com.oplus.nearx.track.autoevent.internal.storage.db.app.autotrack.dao.AutoTrackEventDaoImpl;
import com.oplus.nearx.track.autoevent.internal.storage.db.app.autotrack.dao.AutoTrackEventDaoProviderImpl;
import com.oplus.nearx.track.internal.common.content.AppContextHolder;
import com.oplus.nearx.track.internal.storage.db.app.balance.dao.BalanceEventDao;

import app.track.db.EventDao;

import org.jetbrains.annotations.NotNull;

public class AutoTrackDbManager extends BaseTrackDbManager {

    /**
     * Prefix passed to createDbName to form the full database name.
     */
    private static String AUTO_TRACK_DB_PRE_NAME = "auto_track_sqlite";

    /**
     * Returned as the schema version by dbVersion().
     */
    private static Integer AUTO_TRACK_DB_VERSION = 5;

    private EventDao autoTrackEventDao;

    private BalanceEventDao autoBalanceEventDao;

    @Override
    public int dbVersion() {
        return AUTO_TRACK_DB_VERSION;
    }

    @NotNull
    @Override
    public String getDbName() {
        return createDbName(AUTO_TRACK_DB_PRE_NAME);
    }

    @NotNull
    @Override
    public EventDao getTrackEventDao() {
        return autoTrackEventDao;
    }

    @NotNull
    @Override
    public BalanceEventDao getBalanceEventDao() {
        return autoBalanceEventDao;
    }

    public AutoTrackDbManager(long appId) {
        super(appId);
        // The database-backed DAOs need getDatabase() and getDatabaseFile() from the base class,
        // so super(appId) must run first. The provider DAOs need only the app context.
        if (getEnableUploadProcess()) {
            autoTrackEventDao = new AutoTrackEventDaoImpl(appId, getDatabase(), getDatabaseFile());
            autoBalanceEventDao = new AutoBalanceEventDaoImpl(appId, getDatabase());
        } else {
            autoTrackEventDao = new AutoTrackEventDaoProviderImpl(appId, AppContextHolder.instance.getContext());
            autoBalanceEventDao = new AutoBalanceEventDaoProviderImpl(appId, AppContextHolder.instance.getContext());
        }
    }
}
