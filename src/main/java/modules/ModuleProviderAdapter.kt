/*
 * Feeds a list of ModuleItem entries into a multi-provider list adapter. The init block registers
 * five item providers. getItemType asks each entry for its own type, so the base adapter can pick
 * the provider registered for that type.
 */
package modules

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.heytap.store.support.provider.PeltaLorProvider
import com.heytap.store.support.provider.DeviceBlankProvider
import com.heytap.store.support.provider.HorizontalOperateModuleProvider
import com.heytap.store.support.provider.QuickServicesProvider
import com.heytap.store.support.provider.TradeInProvider
import entity.ModuleItem

/**
 * 模块列表适配器，按条目类型分发到多个 provider。
 */
class ModuleProviderAdapter : BaseProviderMultiAdapter<ModuleItem>() {
    init {
        addItemProvider(DeviceBlankProvider())
        addItemProvider(HorizontalOperateModuleProvider())
        addItemProvider(TradeInProvider())
        addItemProvider(QuickServicesProvider())
        addItemProvider(PeltaLorProvider())
    }

    /**
     * The type comes from the item itself, so a position outside data throws from the list index
     * here.
     */
    override fun getItemType(data: List<ModuleItem>, position: Int): Int = data[position].itemType()
}
