package com.heytap.baselib.database

/** Work run on the database's own queue thread. */
interface DatabaseExecuteCallback {
    fun onExecute(db: ITapDatabase)
}
