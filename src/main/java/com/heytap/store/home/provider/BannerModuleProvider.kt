/*
 * Binds the slideshow banner row of the home list. Each created holder gets a data binding
 * attached to its itemView, and convert later fetches that binding and passes the module's
 * HomepageModuleResponse to the banner view.
 */
package com.heytap.store.home.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.viewmodels.ModuleState
import home.databinding.BannerBinding2

class BannerModuleProvider : BaseItemProvider<ModuleState>() {
    override val layoutId = R.layout.home_banner_layout
    private val viewType = ModuleType.SLIDESHOW_IMAGE_MODULE_NEW.ordinal
    /**
     * If the holder's view was never bound, getBinding yields null and the banner is left unset. A
     * payload that is not a HomepageModuleResponse throws here.
     */
    override fun convert(helper: BaseViewHolder, item: ModuleState) {
        val bind = DataBindingUtil.getBinding<BannerBinding2>(helper.itemView)
        val moduleData = item.payload as HomepageModuleResponse
        bind?.banner?.setData(moduleData)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Runs before super so the binding already exists when convert looks it up.
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }


    override val itemViewType: Int get() {
        return viewType
    }
}
