/*
 * Reads the legacy account and secondary-token tables into one JSON object and hands its text to
 * the Base64 handle's decrypt as restored data. The legacy tables are dropped only when that step
 * reports no exception. A failed query or conversion is logged and only leaves its key out of the
 * JSON; it does not stop the restore.
 */
package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.WorkerThread
import com.platform.usercenter.ac.storage.db.UserCenterDataBase
import com.platform.usercenter.appinfo.AppEnv
import com.platform.usercenter.appinfo.log.Logger
import org.json.JSONArray
import org.json.JSONObject

class SQLiteToRoomDataSource(private val dataBase: UserCenterDataBase) : DataSource2 {

    /**
     * Created on the first restore call and reused after that.
     */
    private val mOtaBase64DataHandle by lazy { Base64DataHandle() }

    /**
     * IF EXISTS lets this run again without error after the tables are gone.
     */
    private fun dropLegacyTables() {
        val sqLiteDatabase = dataBase.openHelper.writableDatabase
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `NewDBAccountEntity`")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `DBAccountEntity`")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `DBSecondaryTokenEntity`")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `DBAccountStatusEntity`")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `DBLoginEntity`")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `DBProvinceCityEntity`")
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `DBRemindEntity`")
    }

    /**
     * Calls function only when the query and cursor conversion both succeed and the converter
     * returns a non-null array; any exception is logged, and function is then not called.
     */
    private fun queryArray(sql: String, function: (JSONArray) -> Unit) {
        val cursor = try {
            dataBase.query(sql, null)
        } catch (e: Exception) {
            Logger.e("SQLiteToRoomDataSource", e.message)
            return
        }
        try {
            cursor.use {
                CursorConverter.toJsonArray(it)?.run(function)
            }
        } catch (e: Exception) {
            Logger.e("SQLiteToRoomDataSource", e.message)
        }
    }

    // Collects the rows of the legacy account tables into one JSON object
    private fun transJson() = JSONObject().apply {
        queryArray("select * from NewDBAccountEntity") { json ->
            put("user_tb", json)
        }
        // The older table is read only when the newer one put nothing in, because its query failed
        // or gave no array.
        if (!has("user_tb")) {
            queryArray("select * from DBAccountEntity") { json ->
                put("user_tb", json)
            }
        }
        queryArray("select * from DBSecondaryTokenEntity") { json ->
            put("second_tb", json)
        }
    }

    override fun name() = "SQLiteToRoomDataSource"

    @WorkerThread
    override fun restore(): RestoreResult {
        AppEnv.checkWorkerThread()
        val sdJson = transJson()
        // When neither table yields anything, the object has length 0 and decrypt receives null
        // instead of "{}".
        val contentToProcess = if (sdJson.length() > 0) {
            sdJson.toString()
        } else {
            null
        }
        val decrypt = mOtaBase64DataHandle.decrypt(contentToProcess)
        // The legacy tables are dropped only after their content has been decrypted successfully
        if (decrypt.exception == null) {
            dropLegacyTables()
        }
        // An exception takes precedence; otherwise decrypt.data is returned as the restored
        // content.
        return decrypt.exception?.run { RestoreResult(exception = this) } ?: RestoreResult(decrypt.data)
    }

}
