/*
 * Marks classes or whole files, readable at runtime, with a version number and a table name.
 */
package app.db

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class DbTable(
    val addedVersion: Int = 1,
    val tableName: String = ""
)
