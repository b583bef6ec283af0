package com.heytap.store.base.core.datastore

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object EasyDataStore {

    /**
     * Runs on the IO dispatcher under the mutex, so it never interleaves with other locked edits;
     * failures are logged, not thrown.
     */
    suspend fun removeObject(key: String) = withContext(Dispatchers.IO) {
        mutex.withLock {
            try {
                dataStore.edit { it.remove(stringPreferencesKey(key)) }
            } catch (t: Exception) {
                Log.e("DataStore", "Error dataStore.edit", t)
            }
        }
    }
}
