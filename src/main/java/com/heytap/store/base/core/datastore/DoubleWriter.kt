/*
 * Builds a DataStore edit transform that stores a Double under a preferences key made from the
 * string.
 */
package com.heytap.store.base.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

internal fun writeDoubleData(key: String, value: Double): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[doublePreferencesKey(key)] = value
}
