package com.heytap.usercenter.adpter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.usercenter.R
import com.heytap.usercenter.data.enetity.AccountListEntity
import com.heytap.usercenter.data.enetity.MenuEntity
import com.heytap.usercenter.databinding.ItemGeneralMenuAccountBinding

/**
 * A server-driven menu row of the account page: title, summary and a "new" dot from the menu's
 * ActionResponse; a tap runs the action (web page, app page or browser).
 * pageStartMills is when the account page opened.
 */
open class MenuItemProvider(val pageStartMills: Long) : BaseItemProvider<AccountListEntity>() {
    override val itemViewType: Int by lazy { AccountListEntity.ModuleType.ACCOUNT_MENU_MODULE.ordinal }

    override val layoutId: Int = R.layout.item_general_menu_account

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: AccountListEntity) {
        val binding: ItemGeneralMenuAccountBinding = DataBindingUtil.getBinding(helper.itemView) ?: return
        val menu = item.menu
        binding.data = createMenuEntity(menu)
        helper.itemView.setOnClickListener {
            ActionResponse.createActionCallback(menu, context).invoke()
        }
        binding.executePendingBindings()
    }

    protected open fun createMenuEntity(menu: ActionResponse?): MenuEntity {
        return MenuEntity(
            info = menu?.summeryText,
            title = menu?.text,
            showDot = menu?.isNew == true
        )
    }
}
