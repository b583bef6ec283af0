package com.heytap.usercenter.accountsdk;

import android.database.Cursor;

import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;

/**
 * One way of reading the signed-in account from the account app's content provider: which columns to
 * ask for, the selection, and how a result row becomes an IpcAccountEntity. The first two columns of
 * every projection are the account name and the token.
 */
public abstract class AccountAgent2 {
    public static final String[] ACCOUNT_PROJECTION = new String[]{"accountName", "authToken"};

    /** A name for logs. */
    public abstract String name();

    /** The columns to query. */
    public abstract String[] queryProjection();

    /** The selection of the query. */
    public abstract String queryAccountCondition();

    /** The account of the first row, or null when the cursor is empty. */
    public abstract IpcAccountEntity constructByCursor(Cursor cursor);
}
