/*
 * Documented marker annotation for value parameters; it has no members.
 */
package cloudconfig.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class ParamTag
