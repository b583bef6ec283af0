package com.platform.usercenter.account.sdk.open.storage.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenSQLKeyValueDao;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenSQLKeyValue;

/**
 * The open SDK's plain key-value database (AcOpenKeyValueHelper).
 */
@Database(entities = {AcOpenSQLKeyValue.class}, version = 1)
public abstract class AcUserCenterDataBase extends RoomDatabase {
    private static final String DB_NAME = "ac_open_usercenter.db";
    private static volatile AcUserCenterDataBase sInstance;

    public static AcUserCenterDataBase getDataBase(Context context) {
        if (sInstance == null) {
            synchronized (AcUserCenterDataBase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                                    AcUserCenterDataBase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract AcOpenSQLKeyValueDao acOpenSQLConfigDao();
}
