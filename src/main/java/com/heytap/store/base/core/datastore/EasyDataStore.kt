/*
 * Wraps a single Preferences DataStore in blocking helpers, so callers can read and write typed
 * values and JSON objects without coroutines. init must run once with an Application before any
 * other call. It builds the store over the file "mall" and moves entries over from the named
 * SharedPreferences. Each put waits for its edit to finish, and each get takes the first value the
 * data flow emits. Objects are stored through the string entries as JSON.
 */
package com.heytap.store.base.core.datastore

import android.app.Application
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.heytap.store.base.core.util.json.Gsons
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * description : 数据存储工具 - 支持 List 集合和自定义对象的增删改查
 */
object EasyDataStore {
    /**
     * Set only by init, and every accessor reads it, so a call made before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dataStore: DataStore<Preferences>
    /**
     * In this object, only clearData takes this lock; the put and remove calls go through edit
     * without it.
     */
    internal val mutex = Mutex()

    /**
     * 初始化 EasyDataStore
     */
    fun init(context: Application, preferenceName: String) {
        // A second call is ignored, even with a different preferenceName, so the first call fixes
        // the migration source.
        if (!::dataStore.isInitialized) {
            // Makes sure the datastore directory under filesDir exists, since
            // preferencesDataStoreFile places the file there.
            val dataStoreDir = File(context.filesDir, "datastore")
            if (!dataStoreDir.exists()) {
                dataStoreDir.mkdirs()
            }
            dataStore = createDataStore(
                application = context,
                migrations = listOf(
                    SharedPreferencesMigration(
                        context, preferenceName
                    )
                )
            )
        }
    }

    /**
     * 创建 DataStore 实例
     * @param application Application 实例
     * @param handler 处理数据文件损坏时的策略
     * @param migrations 迁移策略列表
     * @param scope 协程作用域
     */
    private fun createDataStore(
        application: Application,
        handler: ReplaceFileCorruptionHandler<Preferences>? = null,
        migrations: List<SharedPreferencesMigration<Preferences>> = emptyList(),
        scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    ): DataStore<Preferences> {
        // When no handler is passed, a corrupt file is replaced by whatever handleDataCorruption
        // returns. The SupervisorJob keeps one failed child from cancelling the store's scope.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = handler ?: ReplaceFileCorruptionHandler {
                handleDataCorruption(application)
            },
            migrations = migrations,
            scope = scope
        ) {
            // The file name does not depend on init's preferenceName.
            getFile(application)
        }
    }

    /**
     * 获取数据存储文件
     * @param application Application 实例
     */
    private fun getFile(application: Application): File {
        return application.preferencesDataStoreFile("mall")
    }

    /**
     * 处理数据文件损坏
     * 如果文件存在且非空则删除，然后返回空的 Preferences
     */
    private fun handleDataCorruption(application: Application): Preferences {
        // Deletes the file only when it exists and holds bytes. Either way the store restarts with
        // no entries.
        val file = getFile(application)
        // 检查文件是否存在并且不是空文件
        if (file.exists() && file.length() > 0) {
            file.delete()
        }
        return emptyPreferences()
    }

    /**
     * The JSON goes into a string entry, which getObject and getListObject parse back and
     * removeObject deletes.
     */
    fun putObject(key: String, obj: Any) {
        putStringData(key, Gsons.toJson(obj))
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        return getStringData(key, null)?.let { Gsons.fromJson(it, clazz) }
    }

    fun <T> getListObject(key: String, listType: Type): List<T>? {
        // listType must carry the element type, for example a TypeToken type for List<String>,
        // because a plain class loses it to erasure.
        return getStringData(key, null)?.let { Gsons.fromJson<List<T>>(it, listType) }
    }

    /**
     * 删除对象
     * @param key 避免与 key存冲突，建议使用统一前缀,例如 user
     */
    fun removeObject(key: String) {
        runBlocking {
            dataStore.edit { prefs ->
                prefs.remove(stringPreferencesKey(key))
            }
        }
    }

    fun putStringData(key: String, value: String) {
        // Blocks the calling thread until DataStore has written the value. Write errors are not
        // caught here, so they reach the caller.
        runBlocking {
            dataStore.edit { prefs ->
                prefs[stringPreferencesKey(key)] = value
            }
        }
    }

    fun getStringData(key: String, defaultValue: String? = null): String {
        return runBlocking {
            // first() reads the current snapshot and stops collecting. With no entry and a null
            // default, the result is "", so the method never returns null.
            dataStore.data.map { prefs ->
                prefs[stringPreferencesKey(key)] ?: defaultValue
            }.first() ?: ""
        }
    }

    /**
     * The boolean, long, int, float and double pairs below follow the string pattern, each with
     * its own typed key and a non-null default.
     */
    fun putBooleanData(key: String, value: Boolean) {
        runBlocking {
            dataStore.edit { prefs ->
                prefs[booleanPreferencesKey(key)] = value
            }
        }
    }

    fun getBooleanData(key: String, defaultValue: Boolean = false): Boolean {
        return runBlocking {
            dataStore.data.map { prefs ->
                prefs[booleanPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun putLongData(key: String, value: Long) {
        runBlocking {
            dataStore.edit { prefs ->
                prefs[longPreferencesKey(key)] = value
            }
        }
    }

    fun getLongData(key: String, defaultValue: Long = 0L): Long {
        return runBlocking {
            dataStore.data.map { prefs ->
                prefs[longPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun putIntData(key: String, value: Int) {
        runBlocking {
            dataStore.edit { prefs ->
                prefs[intPreferencesKey(key)] = value
            }
        }
    }

    fun getIntData(key: String, defaultValue: Int = 0): Int {
        return runBlocking {
            dataStore.data.map { prefs ->
                prefs[intPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun putFloatData(key: String, value: Float) {
        runBlocking {
            dataStore.edit { prefs ->
                prefs[floatPreferencesKey(key)] = value
            }
        }
    }

    fun getFloatData(key: String, defaultValue: Float = 0F): Float {
        return runBlocking {
            dataStore.data.map { prefs ->
                prefs[floatPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun putDoubleData(key: String, value: Double) {
        runBlocking {
            dataStore.edit { prefs ->
                prefs[doublePreferencesKey(key)] = value
            }
        }
    }

    fun getDoubleData(key: String, defaultValue: Double = 0.toDouble()): Double {
        return runBlocking {
            dataStore.data.map { prefs ->
                prefs[doublePreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    /**
     * Unlike the other writers, this one holds mutex and catches any exception, logging it under
     * the tag "DataStore". A failed clear therefore leaves the data in place without the caller
     * being told.
     */
    fun clearData() = runBlocking {
        mutex.withLock {
            try {
                dataStore.edit {
                    it.clear()
                }
            } catch (e: Exception) {
                Log.e("DataStore", "Error clearData", e)
            }
        }
    }

}
