/*
 * Keeps a process-wide key-value store backed by a database DAO, with string and integer reads
 * that take defaults, plus writes and deletes by key. The singleton is created lazily on the first
 * getInstance call and binds the application context of that first caller; later contexts are
 * ignored. Each public method goes through the DAO and does nothing, or returns the default, when
 * the DAO is null.
 */
package com.platform.usercenter.account.sdk.open.storage;

import android.content.Context;

import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenSQLKeyValueDao;
import com.platform.usercenter.account.sdk.open.storage.db.AcUserCenterDataBase;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenSQLKeyValue;
import com.platform.usercenter.common.util.AcLogUtil;

public class AcOpenKeyValueHelper {
    /**
     * Volatile so that double-checked locking publishes a fully constructed instance to other
     * threads.
     */
    private static volatile AcOpenKeyValueHelper mInstance;
    private final AcOpenSQLKeyValueDao acOpenSQLConfigDao;

    private AcOpenKeyValueHelper(Context context) {
        this.acOpenSQLConfigDao = AcUserCenterDataBase.getDataBase(context.getApplicationContext()).acOpenSQLConfigDao();
    }

    public static AcOpenKeyValueHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AcOpenKeyValueHelper.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (mInstance == null) {
                    mInstance = new AcOpenKeyValueHelper(context);
                }
            }
        }
        return mInstance;
    }

    private AcOpenSQLKeyValue getValueByKey(String key) {
        if (acOpenSQLConfigDao != null) {
            return acOpenSQLConfigDao.querySQLKeyValue(key);
        }
        return null;
    }

    /**
     * A null entry is skipped rather than passed to the DAO.
     */
    private void saveKeyValue(AcOpenSQLKeyValue acOpenSQLKeyValue) {
        if (acOpenSQLConfigDao != null) {
            if (acOpenSQLKeyValue != null) {
                acOpenSQLConfigDao.insert(acOpenSQLKeyValue);
            }
        }
    }

    public void clearValueByKey(String key) {
        if (acOpenSQLConfigDao != null) {
            acOpenSQLConfigDao.delete(key);
        }
    }

    /**
     * Returns the default when the key is absent or its stored text is not an int; "12" gives 12,
     * while "abc" logs an error and gives the default.
     */
    public int getIntValue(String key, int defaultValue) {
        AcOpenSQLKeyValue AcOpenSQLValue = getValueByKey(key);
        if (AcOpenSQLValue != null) {
            try {
                defaultValue = Integer.parseInt(AcOpenSQLValue.getSqlValue());
            } catch (Exception e) {
                AcLogUtil.e("WhiteListHelper", "parseInt error");
            }
        }
        return defaultValue;
    }

    /**
     * Any stored entry replaces the default, whatever value it holds.
     */
    public String getStringValue(String key, String defaultValue) {
        AcOpenSQLKeyValue AcOpenSQLValue = getValueByKey(key);
        if (AcOpenSQLValue != null) {
            defaultValue = AcOpenSQLValue.getSqlValue();
        }
        return defaultValue;
    }

    /**
     * Integers are stored as text as well and are read back through getIntValue, which parses
     * them.
     */
    public void putKeyValue(String key, String value) {
        AcOpenSQLKeyValue AcOpenSQLKeyValue = new AcOpenSQLKeyValue();
        AcOpenSQLKeyValue.setSqlKey(key);
        AcOpenSQLKeyValue.setSqlValue(value);
        saveKeyValue(AcOpenSQLKeyValue);
    }
}
