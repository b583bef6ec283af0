/*
 * Keeps the schema of the main event table: onCreate builds t_statistic_event, and onUpgrade drops
 * and rebuilds it on a version change, so every queued event is lost at that point.
 */
package app.statistics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import statistic.upload.Logger2;

public class EventDbHelper extends SQLiteOpenHelper {

    /**
     * This column order fixes the cursor indexes that EventDatabase reads: id is 0, clttime 13,
     * detail 16 and label 19. Inserting or reordering columns shifts them.
     */
    private String CREATE_EVENT = "create table t_statistic_event (id integer primary key autoincrement, ssid text, bssid text, lat text, lng text, lbs text, chan text, schan text, ctype text, cver text, appver text, sysid text, eventid text, clttime long, uid text, ssoid text, detail text, region text,countrycode text,label text)";
    public EventDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_EVENT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Logger2.logInfo("oldVersion:" + oldVersion + "---" + "newVersion:" + newVersion);
        if (newVersion != oldVersion){
            String SQL_DELETE_ENTRIES = "drop table t_statistic_event";
            sqLiteDatabase.execSQL(SQL_DELETE_ENTRIES);
            sqLiteDatabase.execSQL(CREATE_EVENT);
        }
    }
}
