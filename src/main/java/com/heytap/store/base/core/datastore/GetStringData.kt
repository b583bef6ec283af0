/*
 * Reads one string preference once from EasyDataStore, falling back to the default when the key is
 * missing or the read throws.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun getStringData(key: String, default: String?): String {
    // A missing value with a null default yields an empty string.
    return (try {
        // Only the first emitted snapshot is read.
        EasyDataStore.dataStore.data
            .map { prefs -> prefs[stringPreferencesKey(key)] ?: default }
            .first()
    } catch (e: Exception) {
        Log.e("DataStore", "Error reading data for key: $key", e)
        default
    }).orEmpty()
}
