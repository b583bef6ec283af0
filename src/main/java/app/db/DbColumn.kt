/*
 * Marks fields, readable at runtime by reflection, with a version number, a name string and a
 * uniqueness flag.
 */
package app.db

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DbColumn(
    val addedVersion: Int = 1,
    val dbColumnName: String = "",
    val isUnique: Boolean = false
)
