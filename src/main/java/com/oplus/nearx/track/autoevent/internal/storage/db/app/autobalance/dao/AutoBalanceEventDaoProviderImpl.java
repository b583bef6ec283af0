/*
 * Balance-event DAO that works through a content provider, pointed at the auto-track balance URI.
 */
package com.oplus.nearx.track.autoevent.internal.storage.db.app.autobalance.dao;

import android.content.Context;
import android.net.Uri;

import com.oplus.nearx.track.internal.storage.db.app.balance.dao.BalanceEventDaoProvider;

import track.provider.BalanceEventUris;

import org.jetbrains.annotations.NotNull;

public class AutoBalanceEventDaoProviderImpl extends BalanceEventDaoProvider {
    public AutoBalanceEventDaoProviderImpl(long appId, @NotNull Context context) {
        super(appId, context);
    }

    @NotNull
    @Override
    public Uri getAuthorityUrl() {
        return BalanceEventUris.Companion.getAutoBalanceUri();
    }
}
