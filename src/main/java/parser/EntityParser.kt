package parser

/** One stored field of an entity class: its column name and the field's type. */
class ColumnInfo(val name: String, val targetClass: Class<*>, val addedVersion: Int)

/** Reads the table and column annotations of the entity classes of one Tap database. */
interface EntityParser {
    /** CREATE TABLE statements of every registered table; null before [initDbConfig]. */
    val createSql: Array<String>?

    /** Statements that bring a database of [oldVersion] up to date (new tables and columns); null when none. */
    fun getUpdateSql(oldVersion: Int): Array<String>?

    fun initDbConfig(dbTableClasses: Array<Class<*>>)

    /** Field name to column of a registered class; null for a class that is not a table. */
    fun getDbColumnMap(type: Class<*>): Map<String, ColumnInfo>?

    /** Table name of the class; "" for a class that is not a table. */
    fun getDbTableName(type: Class<*>): String
}
