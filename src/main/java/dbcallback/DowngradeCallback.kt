package dbcallback

import androidx.sqlite.db.SupportSQLiteDatabase

/** Told when a Tap database file is newer than the code's version; by default it keeps the data as it is. */
open class DowngradeCallback {
    open fun onDowngrade(db: SupportSQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }
}
