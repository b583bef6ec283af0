/*
 * Ends an open transaction on a SupportSQLiteDatabase, discarding any error thrown while checking
 * or ending it.
 */
package com.oplus.nearx.database

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.endTransactionSafety() {
    try {
        if (this.inTransaction()) {
            this.endTransaction()
        }
    } catch (e: Throwable) {

    }
}
