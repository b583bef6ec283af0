/*
 * Describes to an account query which columns to read and which rows to accept, then turns the
 * first matching row into an IpcAccountEntity. The constructor builds the projection once: the
 * inherited ACCOUNT_PROJECTION columns, then six profile columns. queryProjection hands that array
 * out, and constructByCursor reads the columns back by name at fixed positions. The cursor passed
 * in must therefore come from a query that used queryProjection and queryAccountCondition.
 */
package com.heytap.usercenter.accountsdk.agent;

import android.database.Cursor;

import com.heytap.usercenter.accountsdk.AccountAgent2;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;

@Keep
public class AccountAgentV81400 extends AccountAgent2 {
    private static final String TAG = "AccountAgentV81400";

    /**
     * Parent columns come first, then the profile columns. The fixed positions 2 to 7 used in
     * constructByCursor line up with the profile columns only when ACCOUNT_PROJECTION has exactly
     * two entries.
     */
    private final String[] queryFields;

    public AccountAgentV81400() {
        String[] networkArray = {
                "showUserName", "isNeed2Bind", "isNameModified", "ssoid", "avatar", "country"
        };

        String[] parentFields = AccountAgent2.ACCOUNT_PROJECTION;
        // The array is sized to hold exactly both arrays. The two loops share one running index,
        // so the profile columns start right after the last parent column.
        queryFields = new String[parentFields.length + networkArray.length];

        int index = 0;
        for (String parentField : parentFields) {
            queryFields[index++] = parentField;
        }

        for (String child : networkArray) {
            queryFields[index++] = child;
        }
    }

    @Override
    public String queryAccountCondition() {
        // Uses the first two parent columns. For columns a and b this yields "(a is not null) AND
        // (b is not null)", so rows lacking either value are not selected.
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
        // Returns the internal array itself, not a copy, so writing into it changes what
        // constructByCursor reads.
        return queryFields;
    }

    @Override
    public IpcAccountEntity constructByCursor(Cursor cursor) {
        // A null or empty cursor yields null rather than an empty entity.
        if (cursor == null || cursor.getCount() < 1) {
            return null;
        }

        // Only the first row is read, even if several match.
        cursor.moveToFirst();
        IpcAccountEntity entity = new IpcAccountEntity();

        // These two reads sit outside the try, so a failure here reaches the caller instead of
        // being logged.
        entity.accountName = cursor.getString(cursor.getColumnIndex(queryFields[0]));
        entity.authToken = cursor.getString(cursor.getColumnIndex(queryFields[1]));

        // The first exception stops filling. Fields set before it keep their values, later ones
        // keep their defaults, and the partly filled entity is still returned. A flag is true only
        // when the stored integer equals 1.
        try {
            entity.showUserName = cursor.getString(cursor.getColumnIndex(queryFields[2]));
            entity.isNeed2Bind = cursor.getInt(cursor.getColumnIndex(queryFields[3])) == 1;
            entity.isNameModified = cursor.getInt(cursor.getColumnIndex(queryFields[4])) == 1;
            entity.ssoid = cursor.getString(cursor.getColumnIndex(queryFields[5]));
            entity.avatar = cursor.getString(cursor.getColumnIndex(queryFields[6]));
            entity.country = cursor.getString(cursor.getColumnIndex(queryFields[7]));
        } catch (Exception e) {
            UCLogUtil.e("userCenterIpc", name() + " constructByCursor err = " + e.getMessage());
        }
        return entity;
    }
}
