package com.heytap.store.businessbase.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.store.platform.tools.AppContextHolder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Lists of strings kept in the app's shared preferences (one JSON array per key), newest first.
 */
object SPUtils {
    private const val PREFERENCES = "store_lists"
    private val gson = Gson()

    private fun preferences(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private fun read(key: String): List<String> {
        val json = preferences().getString(key, null) ?: return emptyList()
        return try {
            gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type) ?: emptyList()
        } catch (e: RuntimeException) {
            emptyList()
        }
    }

    /** The stored list of key (empty when nothing is stored), read on the io scheduler. */
    @JvmStatic
    fun getList(key: String): Observable<List<String>> = Observable.fromCallable { read(key) }.subscribeOn(Schedulers.io())

    /**
     * Puts items at the front of the list of key (an item already there moves to the front), keeps
     * at most maxSize entries and emits the new list.
     */
    @JvmStatic
    fun addToList(key: String, vararg items: String, maxSize: Int = Int.MAX_VALUE): Observable<List<String>> =
        Observable.fromCallable {
            val list = ArrayList<String>()
            for (item in items.reversed()) {
                if (item !in list) list.add(item)
            }
            list.reverse()
            for (old in read(key)) {
                if (old !in list) list.add(old)
            }
            val kept = if (list.size > maxSize) list.subList(0, maxSize).toList() else list
            preferences().edit().putString(key, gson.toJson(kept)).apply()
            kept
        }

    /** Forgets the list of key. */
    @JvmStatic
    fun remove(key: String) {
        preferences().edit().remove(key).apply()
    }
}
