/*
 * Stores a Long preference: putLongData takes the shared mutex, then the edit block hands off to a
 * private extension that sets the typed key.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.sync.withLock

suspend fun putLongData(key: String, value: Long) {
    EasyDataStore.mutex.withLock {
        try {
            EasyDataStore.dataStore.edit { prefs -> prefs.putLongDataEdit(key, value) }
        } catch (e: Exception) {
            // Exceptions are only logged, so a failed write returns normally.
            Log.e("DataStore", "Error putLongData", e)
        }
    }
}

private fun MutablePreferences.putLongDataEdit(key: String, value: Long) {
     set(longPreferencesKey(key), value)
}
