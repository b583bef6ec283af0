/*
 * Shows QuickServiceEntity rows in a RecyclerView through two item providers, both registered once
 * at construction before any data is bound.
 */
package app.quickservice

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.heytap.store.support.component.quickServices.provider.MenuProvider
import com.heytap.store.support.component.quickServices.provider.ServiceCentersProvider

class QuickServiceAdapter : BaseProviderMultiAdapter<QuickServiceEntity>() {
    init {
        addItemProvider(MenuProvider())
        addItemProvider(ServiceCentersProvider())
    }

    /**
     * The view type is the entity's moduleId, so each moduleId must equal the itemType of a
     * registered provider.
     */
    override fun getItemType(data: List<QuickServiceEntity>, position: Int): Int {
        return data[position].moduleId
    }
}
