/*
 * Tells an account query which columns to fetch and which rows qualify, then builds an
 * IpcAccountEntity from the first row. The projection is built once in the constructor: the
 * inherited ACCOUNT_PROJECTION columns followed by seven profile columns, ending with deviceId.
 * queryProjection exposes it and constructByCursor reads the columns by name at fixed positions 0
 * to 8. The cursor must therefore come from a query built with queryProjection and
 * queryAccountCondition.
 */
package com.heytap.usercenter.accountsdk.agent;

import android.database.Cursor;

import com.heytap.usercenter.accountsdk.AccountAgent2;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * Account Agent
 * <p>
 * VAccount情况下agent代理
 */
@Keep
public class AccountAgentVAccount extends AccountAgent2 {
    private static final String TAG = "AccountAgentVAccount";

    /**
     * Positions 2 to 8 match the profile columns only when ACCOUNT_PROJECTION has exactly two
     * entries, which constructByCursor relies on.
     */
    private final String[] queryFields;

    public AccountAgentVAccount() {
        String[] networkArray = new String[]{
                "showUserName", "isNeed2Bind", "isNameModified", "ssoid", "avatar", "country", "deviceId"
        };

        String[] parentFields = AccountAgent2.ACCOUNT_PROJECTION;
        // The size is parent length plus seven. The shared pos counter puts the profile columns
        // directly after the parent ones.
        queryFields = new String[parentFields.length + networkArray.length];

        int pos = 0;

        for (String parentField : parentFields) {
            queryFields[pos++] = parentField;
        }

        for (String child : networkArray) {
            queryFields[pos++] = child;
        }
    }

    @Override
    public String queryAccountCondition() {
        // Builds "(x is not null) AND (y is not null)" from the first two parent columns, so only
        // rows with both values set are selected.
        return String.format("%s AND %s",
                String.format("(%s is not null)", AccountAgent2.ACCOUNT_PROJECTION[0]),
                String.format("(%s is not null)", AccountAgent2.ACCOUNT_PROJECTION[1]));
    }

    @Override
    public String name() {
        return TAG;
    }

    @Override
    public String[] queryProjection() {
        // The same array instance is returned on every call, so a caller that modifies it also
        // changes later cursor reads.
        return queryFields;
    }

    @Override
    public IpcAccountEntity constructByCursor(Cursor cursor) {
        // A null or empty cursor gives null rather than an empty entity.
        if (cursor == null || cursor.getCount() < 1) {
            return null;
        }

        // Only the first row of the cursor is used.
        cursor.moveToFirst();
        IpcAccountEntity entity = new IpcAccountEntity();

        // These two reads are outside the try, so an exception here propagates to the caller.
        entity.accountName = cursor.getString(cursor.getColumnIndex(queryFields[0]));
        entity.authToken = cursor.getString(cursor.getColumnIndex(queryFields[1]));

        // An exception stops at the failing column and is only logged. Earlier fields stay filled,
        // later ones keep their defaults, and the entity is still returned. Both flags are true
        // only for a stored value of 1.
        try {
            entity.showUserName = cursor.getString(cursor.getColumnIndex(queryFields[2]));
            entity.isNeed2Bind = cursor.getInt(cursor.getColumnIndex(queryFields[3])) == 1;
            entity.isNameModified = cursor.getInt(cursor.getColumnIndex(queryFields[4])) == 1;
            entity.ssoid = cursor.getString(cursor.getColumnIndex(queryFields[5]));
            entity.avatar = cursor.getString(cursor.getColumnIndex(queryFields[6]));
            entity.country = cursor.getString(cursor.getColumnIndex(queryFields[7]));
            entity.deviceId = cursor.getString(cursor.getColumnIndex(queryFields[8]));
        } catch (Exception e) {
            UCLogUtil.e("userCenterIpc", name() + " constructByCursor err = " + e.getMessage());
        }
        return entity;
    }
}
