/*
 * Documented annotation for value parameters that holds a field name; it keeps Kotlin's default
 * runtime retention.
 */
package cloudconfig.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class FieldNameParam(val fieldName: String = "")
