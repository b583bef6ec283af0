/*
 * Stores an Int preference under a key while holding EasyDataStore's shared mutex.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.sync.withLock

suspend fun putIntData(key: String, value: Int) {
    EasyDataStore.mutex.withLock {
        try {
            EasyDataStore.dataStore.edit { prefs -> prefs[intPreferencesKey(key)] = value }
        } catch (e: Exception) {
            // Errors are logged, not rethrown, so the caller never learns the write failed.
            Log.e("DataStore", "Error putIntData", e)
        }
    }
}
