/*
 * Reads int preferences: intDataFlow turns any preferences flow into a live stream of one key's
 * value, while getIntData suspends for a single snapshot of the shared store.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Emits once per upstream snapshot; a missing key yields the default.
 */
internal fun Flow<Preferences>.intDataFlow(key: String, defaultValue: Int): Flow<Int> {
    return this.map { preferences ->
        preferences[intPreferencesKey(key)] ?: defaultValue
    }
}

internal suspend fun getIntData(key: String, default: Int): Int {
    return try {
        EasyDataStore.dataStore.data
            .map { prefs -> prefs[intPreferencesKey(key)] ?: default }
            .first()
    } catch (e: Exception) {
        Log.e("DataStore", "Error reading data for key: $key", e)
        default
    }
}
