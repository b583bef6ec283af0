package com.heytap.store.base.core.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Unlike the suspend getters, this keeps emitting on every change and adds no error handling, so
 * read failures propagate.
 */
internal fun Flow<Preferences>.intDataFlow(key: String, defaultValue: Int): Flow<Int> {
    return this.map { preferences ->
        preferences[intPreferencesKey(key)] ?: defaultValue
    }
}
