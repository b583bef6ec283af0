/*
 * Reads one long preference once from EasyDataStore, falling back to the default.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun getLongData(key: String, default: Long): Long {
    return try {
        // first() takes the current snapshot, so the call ends instead of following later changes.
        EasyDataStore.dataStore.data
            .map { prefs -> prefs[longPreferencesKey(key)] ?: default }
            .first()
    } catch (e: Exception) {
        Log.e("DataStore", "Error reading data for key: $key", e)
        default
    }
}
