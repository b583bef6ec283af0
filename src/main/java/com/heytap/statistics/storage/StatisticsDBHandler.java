package com.heytap.statistics.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Database of the statistics SDK ("nearme_statistics.db"): events waiting for upload and the
 * per-window upload tallies (balance counts). All values go in as parameters.
 */
public final class StatisticsDBHandler {
    private static final String TAG = "StatisticsDBHandler";
    private static final String DB_NAME = "nearme_statistics.db";
    private static final int DB_VERSION = 1;
    static final String T_EVENT = "stat_event";
    static final String T_BALANCE = "balance_count";

    private static volatile Helper sHelper;

    private StatisticsDBHandler() {
    }

    /** One stored event. */
    public static final class EventRow {
        public long id;
        public int appId;
        public String category;
        public String name;
        public int count;
        public long duration;
        public String extra;
        public long eventTime;
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + T_EVENT + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id INTEGER,"
                    + " category TEXT, name TEXT, count INTEGER, duration INTEGER, extra TEXT, event_time INTEGER)");
            db.execSQL("CREATE TABLE " + T_BALANCE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, start_time INTEGER,"
                    + " end_time INTEGER, channel TEXT, post_count INTEGER, success_count INTEGER, fail_count INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + T_EVENT);
            db.execSQL("DROP TABLE IF EXISTS " + T_BALANCE);
            onCreate(db);
        }
    }

    private static SQLiteDatabase db(Context context) {
        if (sHelper == null) {
            synchronized (StatisticsDBHandler.class) {
                if (sHelper == null) {
                    sHelper = new Helper(context.getApplicationContext());
                }
            }
        }
        return sHelper.getWritableDatabase();
    }

    // ---- events ----

    public static long addEvent(Context context, EventRow row) {
        ContentValues values = new ContentValues();
        values.put("app_id", row.appId);
        values.put("category", row.category);
        values.put("name", row.name);
        values.put("count", row.count);
        values.put("duration", row.duration);
        values.put("extra", row.extra);
        values.put("event_time", row.eventTime);
        try {
            return db(context).insert(T_EVENT, null, values);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, e);
            return -1;
        }
    }

    /** Oldest stored events first, at most limit. */
    public static List<EventRow> getEvents(Context context, int limit) {
        List<EventRow> rows = new ArrayList<>();
        try (Cursor c = db(context).query(T_EVENT, null, null, null, null, null, "_id ASC", String.valueOf(limit))) {
            while (c.moveToNext()) {
                EventRow row = new EventRow();
                row.id = c.getLong(c.getColumnIndexOrThrow("_id"));
                row.appId = c.getInt(c.getColumnIndexOrThrow("app_id"));
                row.category = c.getString(c.getColumnIndexOrThrow("category"));
                row.name = c.getString(c.getColumnIndexOrThrow("name"));
                row.count = c.getInt(c.getColumnIndexOrThrow("count"));
                row.duration = c.getLong(c.getColumnIndexOrThrow("duration"));
                row.extra = c.getString(c.getColumnIndexOrThrow("extra"));
                row.eventTime = c.getLong(c.getColumnIndexOrThrow("event_time"));
                rows.add(row);
            }
        } catch (RuntimeException e) {
            LogUtil.e(TAG, e);
        }
        return rows;
    }

    public static int getEventCount(Context context) {
        try (Cursor c = db(context).rawQuery("SELECT COUNT(*) FROM " + T_EVENT, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } catch (RuntimeException e) {
            LogUtil.e(TAG, e);
            return 0;
        }
    }

    public static void deleteEvents(Context context, List<EventRow> rows) {
        SQLiteDatabase db = db(context);
        db.beginTransaction();
        try {
            for (EventRow row : rows) {
                db.delete(T_EVENT, "_id = ?", new String[]{String.valueOf(row.id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---- balance counts ----

    public static void addBalanceCount(Context context, BalanceCountBean bean) {
        long id = db(context).insert(T_BALANCE, null, balanceValues(bean));
        bean.setId(id);
    }

    public static void updateBalanceCount(Context context, BalanceCountBean bean) {
        db(context).update(T_BALANCE, balanceValues(bean), "start_time = ? AND end_time = ? AND channel = ?",
                new String[]{String.valueOf(bean.getStartTime()), String.valueOf(bean.getEndTime()), bean.getChannel()});
    }

    /** The tally of one channel in the window [startTime, endTime), or null when there is none yet. */
    public static BalanceCountBean getBalanceCount(Context context, long startTime, long endTime, String channel) {
        List<BalanceCountBean> list = queryBalance(context, "start_time = ? AND end_time = ? AND channel = ?",
                new String[]{String.valueOf(startTime), String.valueOf(endTime), channel});
        return list.isEmpty() ? null : list.get(0);
    }

    /** Tallies of the windows that have ended by the given time (ready to be reported). */
    public static List<BalanceCountBean> getBalanceCountList(Context context, long now) {
        return queryBalance(context, "end_time <= ?", new String[]{String.valueOf(now)});
    }

    private static List<BalanceCountBean> queryBalance(Context context, String selection, String[] args) {
        List<BalanceCountBean> list = new ArrayList<>();
        try (Cursor c = db(context).query(T_BALANCE, null, selection, args, null, null, "_id ASC")) {
            while (c.moveToNext()) {
                BalanceCountBean bean = new BalanceCountBean(c.getLong(c.getColumnIndexOrThrow("start_time")),
                        c.getLong(c.getColumnIndexOrThrow("end_time")), c.getString(c.getColumnIndexOrThrow("channel")));
                bean.setId(c.getLong(c.getColumnIndexOrThrow("_id")));
                bean.setPostCount(c.getInt(c.getColumnIndexOrThrow("post_count")));
                bean.setSuccessCount(c.getInt(c.getColumnIndexOrThrow("success_count")));
                bean.setFailCount(c.getInt(c.getColumnIndexOrThrow("fail_count")));
                list.add(bean);
            }
        } catch (RuntimeException e) {
            LogUtil.e(TAG, e);
        }
        return list;
    }

    private static ContentValues balanceValues(BalanceCountBean bean) {
        ContentValues values = new ContentValues();
        values.put("start_time", bean.getStartTime());
        values.put("end_time", bean.getEndTime());
        values.put("channel", bean.getChannel());
        values.put("post_count", bean.getPostCount());
        values.put("success_count", bean.getSuccessCount());
        values.put("fail_count", bean.getFailCount());
        return values;
    }
}
