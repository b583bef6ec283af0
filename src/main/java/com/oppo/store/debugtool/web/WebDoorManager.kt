/*
 * Holds the recent addresses for the address screen in one lazily created shared instance. The
 * list is read from the data store under a single key and written back after each change. It keeps
 * at most five distinct entries in insertion order, oldest first.
 */
package com.oppo.store.debugtool.web

import com.heytap.store.base.core.datastore.EasyDataStore

class WebDoorManager {

    companion object {
        private val instanceLazy = lazy { WebDoorManager() }
        val instance: WebDoorManager get() = instanceLazy.value
    }

    /**
     * Null until the first read. After that it is the cached list that every call works on.
     */
    private var history: ArrayList<String>? = null

    fun getHistory(): List<String> {
        if (history == null) {
            history = EasyDataStore.getObject("web_door_history", ArrayList<String>().javaClass)
        }
        if (history == null) {
            history = ArrayList()
        }
        return history!!
    }

    fun addHistory(url: String) {
        if (history == null) {
            history = EasyDataStore.getObject("web_door_history", ArrayList<String>().javaClass)
        }
        if (history == null) {
            history = ArrayList()
        }
        // A duplicate is ignored, so reopening an address neither moves it nor saves anything.
        if (history!!.contains(url)) {
            return
        }
        // keep at most five entries, dropping the oldest
        if (history!!.size == 5) {
            history!!.removeAt(0)
        }
        history!!.add(url)
        EasyDataStore.putObject("web_door_history", history!!)
    }

    fun clearHistory() {
        history?.clear()
        EasyDataStore.putObject("web_door_history", history!!)
    }
}
