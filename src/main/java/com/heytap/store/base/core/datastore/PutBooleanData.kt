/*
 * Saves a boolean preference, with one writer at a time under the shared EasyDataStore mutex.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.putBooleanData(key: String, value: Boolean) {
    EasyDataStore.mutex.withLock {
        try {
            EasyDataStore.dataStore.edit(writeBooleanData(key, value))
        } catch (e: Exception) {
            // Failures are only logged, so callers cannot tell whether the value was saved.
            Log.e("DataStore", "Error putBooleanData", e)
        }
    }
}
