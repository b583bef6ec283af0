package com.heytap.nearx.cloudconfig.impl

import android.database.sqlite.SQLiteDatabase
import api.EntityProvider
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.CoreEntity
import java.io.File

/**
 * Gives the rows of a database config (the file at the trace's path): the "dataN" keys of the
 * query map must match, those of the like map are matched with LIKE.
 */
class EntityDBProvider(private val configTrace: ConfigTrace) : EntityProvider<CoreEntity> {

    override fun onConfigChanged(configId: String, version: Int, configName: String) = Unit

    override fun queryEntities(queryParams: EntityQueryParams): List<CoreEntity> {
        val file = File(configTrace.configPath)
        if (!file.isFile) return emptyList()
        val db = SQLiteDatabase.openDatabase(file.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        try {
            val table = db.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'android_%' AND name NOT LIKE 'sqlite_%'",
                null
            ).use { if (it.moveToFirst()) it.getString(0) else null } ?: return emptyList()
            val where = ArrayList<String>()
            val args = ArrayList<String>()
            queryParams.queryMap.filterKeys { DATA.matches(it) }.forEach { (k, v) -> where.add("$k = ?"); args.add(v) }
            queryParams.queryLike.filterKeys { DATA.matches(it) }.forEach { (k, v) -> where.add("$k LIKE ?"); args.add("%$v%") }
            val sql = "SELECT * FROM \"$table\"" + if (where.isEmpty()) "" else " WHERE " + where.joinToString(" AND ")
            return db.rawQuery(sql, args.toTypedArray()).use { c ->
                val list = ArrayList<CoreEntity>()
                while (c.moveToNext()) {
                    list.add(CoreEntity(c.columnNames.indices.associate { c.getColumnName(it) to (c.getString(it) ?: "") }))
                }
                list
            }
        } finally {
            db.close()
        }
    }

    override fun hasInit(): Boolean = File(configTrace.configPath).exists()

    private companion object {
        val DATA = Regex("data\\d+")
    }
}
