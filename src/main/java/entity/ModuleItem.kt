package entity

/**
 * One row of the support page list: [type] is the SupportItemModuleType ordinal that picks the row's
 * provider, [data] the block that provider binds.
 */
class ModuleItem {
    var type: Int = 0
    var data: Any? = null

    fun itemType(): Int = type
}
