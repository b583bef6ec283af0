/*
 * Backs one row of the account settings menu with observable fields for visibility, title,
 * subtitle, a dot indicator and a "new" label, which the bound layout reads. A click goes through
 * performClick to whatever action was stored last. If no action is stored, or it was set to null,
 * the click does nothing.
 */
package com.heytap.mall.viewmodel.me.settings

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemAccountSettingMenuBinding
import com.heytap.mall.util.resoure.LocalStringUtil
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemAccountSettingMenuVModel : BaseViewModel<BindingItem<ItemAccountSettingMenuBinding>>() {

    val visibility = ObservableBoolean(true)

    /**
     * The layout id is resolved on the first read of layoutId and cached after that.
     */
    private val layoutIdLazy = lazy { R.layout.item_account_setting_menu }

    override val layoutId: Int
        get() = layoutIdLazy.value

    val title = ObservableField<String>()

    val subtitle = ObservableField<String>()

    val dotVisible = ObservableBoolean(false)

    val newLabel = ObservableField(LocalStringUtil.getMe().settingNew)

    var clickAction: (() -> Unit)? = null

    fun setOnClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    fun performClick() {
        clickAction?.invoke()
    }

    override fun onViewAttached(view: View) {
        // No view setup required.
    }
}
