/*
 * Runtime-visible marker for value parameters, carrying a field name that defaults to countryCode.
 */
package annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CountryCode(val fieldName: String = "countryCode")
