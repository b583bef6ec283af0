package com.heytap.webpro.preload.res.tbl.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.heytap.webpro.preload.res.tbl.db.entity.H5OfflineRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reads and writes the file records of installed offline packages (values always passed as parameters). */
public class H5OfflineRecordDao {
    public static final String TABLE = "h5_offline_record";
    private static final String[] COLUMNS = {"product_code", "id", "app_id", "group_version", "url", "path", "mime_type", "headers"};
    private final SQLiteOpenHelper mHelper;
    private final Gson mGson = new Gson();

    public H5OfflineRecordDao(SQLiteOpenHelper helper) {
        mHelper = helper;
    }

    /** Forgets the installed files of one package. */
    public void clearCache(String productCode, int appId) {
        mHelper.getWritableDatabase().delete(TABLE, "product_code = ? AND app_id = ?",
                new String[]{productCode, String.valueOf(appId)});
    }

    public void deleteByProductCode(String productCode) {
        mHelper.getWritableDatabase().delete(TABLE, "product_code = ?", new String[]{productCode});
    }

    /** Replaces the records of one package with records. */
    public void insertAllOfflineRecord(String productCode, int appId, List<H5OfflineRecord> records) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE, "product_code = ? AND app_id = ?", new String[]{productCode, String.valueOf(appId)});
            for (H5OfflineRecord r : records) {
                ContentValues v = new ContentValues();
                v.put("product_code", productCode);
                v.put("id", r.getId());
                v.put("app_id", String.valueOf(appId));
                v.put("group_version", r.getGroupVersion());
                v.put("url", r.getUrl());
                v.put("path", r.getPath());
                v.put("mime_type", r.getMimeType());
                v.put("headers", r.getHeaders() == null ? null : mGson.toJson(r.getHeaders()));
                db.insert(TABLE, null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Any record of the package (they share its version); null when none is installed. */
    public H5OfflineRecord queryH5OfflineRecord(String productCode, int appId) {
        List<H5OfflineRecord> list = query("product_code = ? AND app_id = ?",
                new String[]{productCode, String.valueOf(appId)}, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public List<H5OfflineRecord> queryH5OfflineRecordList(String productCode) {
        return query("product_code = ?", new String[]{productCode}, null);
    }

    private List<H5OfflineRecord> query(String selection, String[] args, String limit) {
        List<H5OfflineRecord> list = new ArrayList<>();
        try (Cursor c = mHelper.getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "_id", limit)) {
            while (c.moveToNext()) {
                H5OfflineRecord r = new H5OfflineRecord();
                r.setProductCode(c.getString(0));
                r.setId(c.getString(1));
                r.setAppId(c.getString(2));
                r.setGroupVersion(c.getString(3));
                r.setUrl(c.getString(4));
                r.setPath(c.getString(5));
                r.setMimeType(c.getString(6));
                String headers = c.getString(7);
                if (headers != null) {
                    r.setHeaders(mGson.fromJson(headers, new TypeToken<Map<String, String>>() {
                    }.getType()));
                }
                list.add(r);
            }
        }
        return list;
    }
}
