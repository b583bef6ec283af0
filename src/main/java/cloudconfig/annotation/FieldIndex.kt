/*
 * Runtime-retained field annotation holding an integer index, which defaults to 0.
 */
package cloudconfig.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldIndex(val index: Int = 0)
