/*
 * Callback that runs work on an ITapDatabase and returns a Boolean result.
 */
package com.oplus.nearx.database

interface TransactionCallback {

    fun onTransaction(db: ITapDatabase): Boolean
}
