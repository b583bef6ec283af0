/*
 * Adapter row: moduleId picks the provider and defaults to -1; data is untyped.
 */
package app.quickservice

data class QuickServiceEntity(
    var moduleId: Int = -1,
    var data: Any? = null
)
