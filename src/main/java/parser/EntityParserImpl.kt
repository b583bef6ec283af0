package parser

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/**
 * Annotation-driven parser: every table has an "_id INTEGER PRIMARY KEY AUTOINCREMENT" column plus
 * one column per [DbColumn] field (superclass fields included); SQL types follow the field type.
 */
class EntityParserImpl : EntityParser {
    private val tables = ConcurrentHashMap<Class<*>, String>()
    private val tableVersions = ConcurrentHashMap<Class<*>, Int>()
    private val columns = ConcurrentHashMap<Class<*>, Map<String, ColumnInfo>>()
    private var registered: List<Class<*>> = emptyList()

    override val createSql: Array<String>?
        get() = if (registered.isEmpty()) null else registered.map { createSqlOf(it) }.toTypedArray()

    override fun getUpdateSql(oldVersion: Int): Array<String>? {
        val sql = mutableListOf<String>()
        registered.forEach { type ->
            if ((tableVersions[type] ?: 1) > oldVersion) {
                sql.add(createSqlOf(type))
            } else {
                columns[type]?.values?.filter { it.addedVersion > oldVersion }?.forEach {
                    sql.add("ALTER TABLE ${tables[type]} ADD COLUMN ${it.name} ${sqlType(it.targetClass)}")
                }
            }
        }
        return if (sql.isEmpty()) null else sql.toTypedArray()
    }

    override fun initDbConfig(dbTableClasses: Array<Class<*>>) {
        val list = mutableListOf<Class<*>>()
        dbTableClasses.forEach { type ->
            val table = type.getAnnotation(DbTable::class.java) ?: return@forEach
            tables[type] = table.tableName
            tableVersions[type] = table.addedVersion
            columns[type] = readColumns(type)
            list.add(type)
        }
        registered = list
    }

    override fun getDbColumnMap(type: Class<*>): Map<String, ColumnInfo>? = columns[type]

    override fun getDbTableName(type: Class<*>): String = tables[type] ?: ""

    private fun readColumns(type: Class<*>): Map<String, ColumnInfo> {
        val map = LinkedHashMap<String, ColumnInfo>()
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            current.declaredFields.forEach { field ->
                if (Modifier.isStatic(field.modifiers)) return@forEach
                val column = field.getAnnotation(DbColumn::class.java) ?: return@forEach
                if (!map.containsKey(field.name)) {
                    val name = column.dbColumnName.ifEmpty { field.name }
                    map[field.name] = ColumnInfo(name, field.type, column.addedVersion)
                }
            }
            current = current.superclass
        }
        return map
    }

    private fun createSqlOf(type: Class<*>): String {
        val cols = columns[type].orEmpty().values.joinToString("") { ", ${it.name} ${sqlType(it.targetClass)}" }
        return "CREATE TABLE IF NOT EXISTS ${tables[type]} (_id INTEGER PRIMARY KEY AUTOINCREMENT$cols)"
    }

    private fun sqlType(type: Class<*>): String = when (type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Double::class.javaPrimitiveType, Double::class.javaObjectType,
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> "REAL"
        ByteArray::class.java -> "BLOB"
        else -> "TEXT"
    }
}
