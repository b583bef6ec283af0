package com.heytap.store.base.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The edit block that stores value under key as a boolean preference.
 */
internal fun writeBooleanData(key: String, value: Boolean): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[booleanPreferencesKey(key)] = value
}
