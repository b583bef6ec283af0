/*
 * Removes the String preference stored under a key from a mutable preferences snapshot.
 */
package com.heytap.store.base.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

private fun MutablePreferences.removeObjectEdit(key: String) {
    remove(stringPreferencesKey(key))
}
