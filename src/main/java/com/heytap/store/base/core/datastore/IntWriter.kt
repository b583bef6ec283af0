/*
 * Returns a suspend transform for DataStore edit that writes an Int under the given key name.
 */
package com.heytap.store.base.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal fun writeIntData(key: String, value: Int): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[intPreferencesKey(key)] = value
}
