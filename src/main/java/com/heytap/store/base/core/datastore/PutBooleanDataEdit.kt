/*
 * Writes a boolean under the given key into caller-supplied MutablePreferences, replacing any
 * prior value.
 */
package com.heytap.store.base.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal suspend fun putBooleanDataEdit(key: String, value: Boolean, preferences: MutablePreferences) {

    preferences[booleanPreferencesKey(key)] = value

}
