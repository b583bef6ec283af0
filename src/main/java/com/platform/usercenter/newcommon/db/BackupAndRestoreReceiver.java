/*
 * Handles a restore-complete broadcast. When the broadcast carries a non-empty JSON account
 * record, it is parsed into an AccountList and saved through AccountListStore. Other actions and
 * empty extras are ignored.
 */
package com.platform.usercenter.newcommon.db;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.store.AccountListStore;

public class BackupAndRestoreReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // The action is compared ignoring case, so a sender using different letter case still
        // matches.
        if ("com.veldatia.action.receiver.action_restore_complete_OS3_0".equalsIgnoreCase(
                action)) {
            String json = intent.getStringExtra("extra_key_account_record");
            if (!TextUtils.isEmpty(json)) {
                Logger.info("", "ACTION_BACKUP_RESTORE_COMPLETE os 3.0 and set record");
                AccountList fromJson = AccountList.fromJson(json);
                AccountListStore.save(context, fromJson);
            }
        }
    }
}
