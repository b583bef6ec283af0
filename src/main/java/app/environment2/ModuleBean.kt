/*
 * Groups a module's environments under its name and alias.
 */
package app.environment2

data class ModuleBean(
    val alias: String,
    val environments: List<EnvironmentBean>,
    val name: String
)
