/*
 * Database-backed balance-event DAO for auto-track data that adds nothing to BalanceEventDaoImpl
 * beyond the appId and TapDatabase it is built with.
 */
package com.oplus.nearx.track.autoevent.internal.storage.db.app.autobalance.dao;

import com.heytap.baselib.database.TapDatabase;
import com.oplus.nearx.track.internal.storage.db.app.balance.dao.BalanceEventDaoImpl;

import org.jetbrains.annotations.NotNull;

public class AutoBalanceEventDaoImpl extends BalanceEventDaoImpl {
    public AutoBalanceEventDaoImpl(long appId, @NotNull TapDatabase database) {
        super(appId, database);
    }
}
