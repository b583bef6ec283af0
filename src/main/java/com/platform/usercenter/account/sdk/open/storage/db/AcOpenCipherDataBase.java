package com.platform.usercenter.account.sdk.open.storage.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.platform.usercenter.account.sdk.open.storage.dao.AcOldAccountInfoDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOldSecondaryTokenDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAccountInfoDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAccountTokenDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenAuthTokenDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenDeviceInfoDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceChainDao;
import com.platform.usercenter.account.sdk.open.storage.dao.AcOpenTraceConfigDao;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldSecondaryTokenInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenDeviceInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceChain;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceConfig;

/**
 * The open SDK's account database: the tokens and profile of the web log-in, per-app auth tokens,
 * the device openId, trace chains, and the tables the older SDK left (user_tb,
 * secondary_token_tb) that are read once to carry an account over.
 */
@Database(entities = {AcOldAccountInfo.class, AcOldSecondaryTokenInfo.class, AcOpenAccountToken.class,
        AcOpenAccountInfo.class, AcOpenAuthToken.class, AcOpenDeviceInfo.class, AcOpenTraceChain.class,
        AcOpenTraceConfig.class}, version = 1)
public abstract class AcOpenCipherDataBase extends RoomDatabase {
    private static final String DB_NAME = "ac_open_cipher.db";
    private static volatile AcOpenCipherDataBase sInstance;

    public static AcOpenCipherDataBase getDataBase(Context context) {
        if (sInstance == null) {
            synchronized (AcOpenCipherDataBase.class) {
                if (sInstance == null) {
                    // The SDK reads its tokens synchronously from header providers and callers on
                    // any thread, the main thread included.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                                    AcOpenCipherDataBase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract AcOpenAccountInfoDao acOpenAccountInfoDao();

    public abstract AcOpenAccountTokenDao acOpenAccountTokenDao();

    public abstract AcOpenAuthTokenDao acOpenAuthTokenDao();

    public abstract AcOpenDeviceInfoDao acOpenDeviceInfoDao();

    public abstract AcOpenTraceChainDao acOpenTraceChainDao();

    public abstract AcOpenTraceConfigDao acOpenTraceConfigDao();

    public abstract AcOldAccountInfoDao oldAccountDao();

    public abstract AcOldSecondaryTokenDao oldSecondaryTokenDao();
}
