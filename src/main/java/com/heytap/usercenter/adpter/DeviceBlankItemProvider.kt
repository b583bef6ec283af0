/*
 * Renders a spacer entry whose color and width come from the entry's deviceBlank data.
 * onViewHolderCreated binds the item view so that convert can fetch the binding, copy colorRes and
 * widthRes into a fresh DeviceBlankEntity and hide the row from accessibility services.
 */
package com.heytap.usercenter.adpter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.usercenter.R
import com.heytap.usercenter.data.enetity.AccountListEntity
import com.heytap.usercenter.data.enetity.AccountListEntity.ModuleType
import com.heytap.usercenter.data.enetity.DeviceBlankEntity
import com.heytap.usercenter.databinding.ItemDeviceBlankAccountBinding

class DeviceBlankItemProvider : BaseItemProvider<AccountListEntity>() {
    override val itemViewType by lazy { ModuleType.DEVICE_BLANK_MODULE.ordinal }
    override val layoutId = R.layout.item_device_blank_account

    override fun convert(helper: BaseViewHolder, item: AccountListEntity) {
        val binding: ItemDeviceBlankAccountBinding? = DataBindingUtil.getBinding(helper.itemView)
        // If deviceBlank is null, both fields of the new entity are null.
        binding?.data = DeviceBlankEntity(colorRes = item.deviceBlank?.colorRes,widthRes = item.deviceBlank?.widthRes)
        val accessibility = helper.itemView
        // Marked not important, so accessibility services skip over the row.
        accessibility.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
