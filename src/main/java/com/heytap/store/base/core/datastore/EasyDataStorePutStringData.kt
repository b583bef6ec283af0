/*
 * Stores a String preference the same way: putStringData runs writes one at a time through
 * EasyDataStore's mutex and calls a private extension inside edit.
 */
package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.sync.withLock

suspend fun putStringData(key: String, value: String) {
    EasyDataStore.mutex.withLock {
        try {
            EasyDataStore.dataStore.edit { prefs -> prefs.putStringDataEdit(key, value) }
        } catch (e: Exception) {
            Log.e("DataStore", "Error putStringData", e)
        }
    }
}

/**
 * Runs inside the edit block, so the change is committed together with that edit.
 */
private fun MutablePreferences.putStringDataEdit(key: String, value: String) {
     set(stringPreferencesKey(key), value)
}
