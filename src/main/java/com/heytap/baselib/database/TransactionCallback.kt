package com.heytap.baselib.database

/** Work done inside one transaction; returning true commits it. */
interface TransactionCallback {
    fun onTransaction(db: ITapDatabase): Boolean
}
