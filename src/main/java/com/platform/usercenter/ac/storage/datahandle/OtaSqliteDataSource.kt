/*
 * Exports account tables from a SQLite database into one JSON object and supplies a lazily created
 * Base64DataHandle as its data handle. toJson fills "user_tb" from NewDBAccountEntity, falling
 * back to DBAccountEntity, and fills "second_tb" from DBSecondaryTokenEntity.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.database.sqlite.SQLiteDatabase
import org.json.JSONObject

class OtaSqliteDataSource(
    enabled: Boolean,
    mTempDb: String
) : BaseDataSource(enabled, mTempDb),
    DataSource {

    private val otaHandle = lazy { Base64DataHandle() }
    override fun getDataHandle() = otaBase64Handle
    override fun name(): String {
        return "OtaSqliteDataSource"
    }

    /**
     * 获取全量数据
     */
    override fun toJson(dataBase: SQLiteDatabase): JSONObject {
        val json = JSONObject()

        dataBase.queryJsonArray("select * from NewDBAccountEntity") cb@{
            json.put("user_tb", it)
        }

        // The older account table is read only when the newer table's query added nothing under
        // "user_tb".
        if (!json.has("user_tb")) {
            dataBase.queryJsonArray("select * from DBAccountEntity") cb@{
                json.put("user_tb", it)
            }
        }


        dataBase.queryJsonArray("select * from DBSecondaryTokenEntity") cb@{
            json.put("second_tb", it)
        }

        return json
    }

    private val otaBase64Handle: Base64DataHandle
        get() = otaHandle.value
}
