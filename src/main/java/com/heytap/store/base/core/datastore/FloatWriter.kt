/*
 * Builds a DataStore edit transform that stores a Float, replacing any value already under that
 * key.
 */
package com.heytap.store.base.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal fun writeFloatData(key: String, value: Float): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[floatPreferencesKey(key)] = value
}
