/*
 * Shows the home-page NPS window inside its list row. The async provider inflates the layout, and
 * each bind asks the window in the NpsWindowBinding to show with the HOME type.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import com.heytap.store.product.bean.NpsType
import home.databinding.NpsWindowBinding

class NpsModuleProvider : AsyncBaseItemProvider<ModuleState>() {
    private val viewType = ModuleType.NPS_MODULE.ordinal
    override val layoutId = R.layout.nps_layout

    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        // A null binding, or one of another type, skips the call. The item itself is never read.
        binding?.let {
            if (binding is NpsWindowBinding) {
                binding.npsWindow?.show(NpsType.HOME.type)
            }
        }
    }

    override val itemViewType: Int get() {
        return viewType
    }
}
