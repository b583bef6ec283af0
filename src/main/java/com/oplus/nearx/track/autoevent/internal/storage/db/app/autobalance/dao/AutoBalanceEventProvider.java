/*
 * Content-provider side of auto-track balance storage. It answers DAO lookups with the DAO held by
 * the auto-track database manager.
 */
package com.oplus.nearx.track.autoevent.internal.storage.db.app.autobalance.dao;

import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;
import com.oplus.nearx.track.internal.storage.db.app.balance.dao.BaseBalanceEventProvider;
import com.oplus.nearx.track.internal.storage.db.app.balance.dao.BalanceEventDao;

import org.jetbrains.annotations.NotNull;

public class AutoBalanceEventProvider extends BaseBalanceEventProvider {
    @NotNull
    @Override
    public BalanceEventDao getBalanceEventDao(long appId) {
        return InternalAutoTrackAPI.getInstance().getAutoTrackDbManager().getBalanceEventDao();
    }

}
