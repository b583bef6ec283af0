package app.crash.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.crash.AppContextHolder;

/**
 * Crash events kept in a database ("crash_events.db") until they are sent. The iterator walks them
 * oldest first in batches of {@link #BATCH_SIZE}; remove() deletes the batch last returned.
 */
public class EventStore {
    private static final String TAG = "CrashEventStore";
    public static final int BATCH_SIZE = 10;
    private static final String TABLE = "crash_event";
    private static volatile EventStore instance;

    private SQLiteOpenHelper helper;

    private EventStore() {
    }

    public static EventStore getInstance() {
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore();
                }
            }
        }
        return instance;
    }

    private synchronized SQLiteDatabase db() {
        if (helper == null) {
            Context context = AppContextHolder.get();
            if (context == null) {
                return null;
            }
            helper = new SQLiteOpenHelper(context, "crash_events.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id INTEGER,"
                            + " kv_properties TEXT, module_version TEXT, exception TEXT, md5 TEXT, event_time INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    db.execSQL("DROP TABLE IF EXISTS " + TABLE);
                    onCreate(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** Stores the events in one transaction; without an app context (not initialised) nothing is kept. */
    public void store(List<CrashEvent> events) {
        SQLiteDatabase db = db();
        if (db == null) {
            Log.w(TAG, "no context, " + events.size() + " crash event(s) not stored");
            return;
        }
        db.beginTransaction();
        try {
            for (CrashEvent event : events) {
                ContentValues values = new ContentValues();
                values.put("app_id", event.appId);
                values.put("kv_properties", event.kvProperties);
                values.put("module_version", event.moduleVersion);
                values.put("exception", event.exception);
                values.put("md5", event.md5);
                values.put("event_time", event.eventTime);
                event.id = db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public EventIterator iterator() {
        return new EventIterator(db());
    }

    /** Walks the stored events in batches, oldest first. */
    public static class EventIterator {
        private final SQLiteDatabase db;
        private long nextId = 0;
        private List<CrashEvent> loaded;
        private List<CrashEvent> last;

        EventIterator(SQLiteDatabase db) {
            this.db = db;
        }

        public boolean hasNext() {
            if (loaded == null) {
                loaded = load();
            }
            return !loaded.isEmpty();
        }

        public List<CrashEvent> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            last = loaded;
            loaded = null;
            nextId = last.get(last.size() - 1).id + 1;
            return last;
        }

        /** Deletes the batch last returned by next(). */
        public void remove() {
            if (last == null) {
                throw new IllegalStateException();
            }
            db.beginTransaction();
            try {
                for (CrashEvent event : last) {
                    db.delete(TABLE, "_id = ?", new String[]{String.valueOf(event.id)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            last = null;
        }

        private List<CrashEvent> load() {
            List<CrashEvent> batch = new ArrayList<>();
            if (db == null) {
                return batch;
            }
            try (Cursor c = db.query(TABLE, null, "_id >= ?", new String[]{String.valueOf(nextId)},
                    null, null, "_id ASC", String.valueOf(BATCH_SIZE))) {
                while (c.moveToNext()) {
                    CrashEvent event = new CrashEvent();
                    event.id = c.getLong(c.getColumnIndexOrThrow("_id"));
                    event.appId = c.getLong(c.getColumnIndexOrThrow("app_id"));
                    event.kvProperties = c.getString(c.getColumnIndexOrThrow("kv_properties"));
                    event.moduleVersion = c.getString(c.getColumnIndexOrThrow("module_version"));
                    event.exception = c.getString(c.getColumnIndexOrThrow("exception"));
                    event.md5 = c.getString(c.getColumnIndexOrThrow("md5"));
                    event.eventTime = c.getLong(c.getColumnIndexOrThrow("event_time"));
                    batch.add(event);
                }
            }
            return batch;
        }
    }
}
