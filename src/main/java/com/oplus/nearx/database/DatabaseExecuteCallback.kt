/*
 * Callback contract that receives an ITapDatabase to run work against.
 */
package com.oplus.nearx.database

interface DatabaseExecuteCallback {

    fun onExecute(db: ITapDatabase)
}
