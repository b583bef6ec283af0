/*
 * Runtime-retained annotation for classes or files, carrying a config code and integer type, both
 * with defaults.
 */
package cloudconfig.annotation

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class CloudConfig(
    val configCode: String = "",
    val type: Int = 0
)
