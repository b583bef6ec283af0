/*
 * Saves a Double preference through writeDoubleData and DataStore edit while holding the shared
 * mutex.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.putDoubleData(key: String, value: Double) {
    EasyDataStore.mutex.withLock {
        try {
            EasyDataStore.dataStore.edit(writeDoubleData(key, value))
        } catch (e: Exception) {
            // A failed edit leaves the stored value unchanged and is reported only in the log.
            Log.e("DataStore", "Error putDoubleData", e)
        }
    }
}
