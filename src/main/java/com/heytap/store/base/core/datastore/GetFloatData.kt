/*
 * Suspends for one snapshot of the shared preferences store and returns the float stored under a
 * key, or the default.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun getFloatData(key: String, defaultValue: Float): Float {
    return try {
        EasyDataStore.dataStore.data
            .map { preferences ->
                preferences[floatPreferencesKey(key)] ?: defaultValue
            }.first()
    } catch (e: Exception) {
        Log.e("DataStore", "Error reading data for key: $key", e)
        // Logged failures return the default rather than throwing.
        defaultValue
    }
}
