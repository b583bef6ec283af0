/*
 * Suspends for one snapshot of the shared preferences store and returns the boolean stored under a
 * key, or the caller's default.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun getBooleanData(key: String, defaultValue: Boolean): Boolean {
    return try {
        EasyDataStore.dataStore.data
            .map { preferences ->
                preferences[booleanPreferencesKey(key)] ?: defaultValue
            }.first()
    } catch (e: Exception) {
        // Failed reads yield the default instead of propagating.
        Log.e("DataStore", "Error reading data for key: $key", e)
        defaultValue
    }
}
