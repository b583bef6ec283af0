package com.heytap.webpro.preload.res.tbl.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.webpro.preload.res.tbl.db.dao.H5OfflineRecordDao;

/** The offline packages' database: one table of the files each installed package serves. */
public final class PreloadResBase extends SQLiteOpenHelper {
    private static final String DB_NAME = "webpro_preload_res.db";
    private static final int DB_VERSION = 1;
    private static volatile PreloadResBase sInstance;
    private final H5OfflineRecordDao mDao = new H5OfflineRecordDao(this);

    private PreloadResBase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static PreloadResBase getInstance() {
        if (sInstance == null) {
            synchronized (PreloadResBase.class) {
                if (sInstance == null) {
                    sInstance = new PreloadResBase(AppContextHolder.getContext());
                }
            }
        }
        return sInstance;
    }

    public H5OfflineRecordDao getH5OfflineRecordDao() {
        return mDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + H5OfflineRecordDao.TABLE + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, product_code TEXT NOT NULL, id TEXT, app_id TEXT NOT NULL, "
                + "group_version TEXT, url TEXT, path TEXT, mime_type TEXT, headers TEXT)");
        db.execSQL("CREATE INDEX idx_h5_offline_product_app ON " + H5OfflineRecordDao.TABLE + " (product_code, app_id)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + H5OfflineRecordDao.TABLE);
        onCreate(db);
    }
}
