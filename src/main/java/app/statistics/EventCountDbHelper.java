/*
 * Keeps the schema of the event-count table: onCreate builds t_statistic_event_count with an
 * autoincrement id and eventid, count and label columns, and onUpgrade replaces it when the stored
 * schema version differs from the requested one.
 */
package app.statistics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import statistic.upload.Logger2;

public class EventCountDbHelper extends SQLiteOpenHelper {

    private String CREATE_EVENT = "create table t_statistic_event_count (id integer primary key autoincrement, eventid text, count integer, label text)";

    public EventCountDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_EVENT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Logger2.logInfo("oldVersion:" + oldVersion + "---" + "newVersion:" + newVersion);
        // Dropping and recreating the table discards every stored count, and no rows are carried
        // across versions.
        if (newVersion != oldVersion){
            String SQL_DELETE_ENTRIES = "drop table t_statistic_event_count";
            sqLiteDatabase.execSQL(SQL_DELETE_ENTRIES);
            sqLiteDatabase.execSQL(CREATE_EVENT);
        }
    }
}
