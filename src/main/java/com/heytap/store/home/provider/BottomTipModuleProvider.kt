/*
 * Shows the bottom-tip row of the home module list by putting the app service's bottom-line string
 * into a single text view. If the service or the string is missing, the text is set to empty.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import locator.ServiceLocator
import home.databinding.TextBinding

class BottomTipModuleProvider : AsyncBaseItemProvider<ModuleState>() {

    override val itemViewType = ModuleType.BOTTOM_TIP.ordinal

    override val layoutId = R.layout.bottom_tip_layout

    /**
     * The service is looked up on first use, which is the first bind, and the result is reused
     * after that.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        (binding as? TextBinding)?.textView?.text =
                appService?.getLocalStringUtilGeneral()?.bottomLine ?: ""
    }

    val appService: AppService? by appServiceLazy

}
