/*
 * Saves a Float preference, and the mutex keeps its edit from interleaving with the other put
 * functions' edits.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.putFloatData(key: String, value: Float) {
    EasyDataStore.mutex.withLock {
        try {
            // edit suspends until the new value is persisted, so the lock stays held across the
            // disk write.
            EasyDataStore.dataStore.edit(writeFloatData(key, value))
        } catch (e: Exception) {
            Log.e("DataStore", "Error putFloatData", e)
        }
    }
}
