/*
 * Documented annotation for functions and property getters and setters, holding a config id and a
 * nonull flag, both with defaults.
 */
package cloudconfig.annotation

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@MustBeDocumented
annotation class MethodConfig(
    val configId: String = "",
    val nonull: Boolean = false
)
