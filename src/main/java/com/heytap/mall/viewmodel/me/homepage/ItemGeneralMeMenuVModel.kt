/*
 * Backs a generic "me" menu row with an observable title, optional info text and an enabled flag
 * that starts true. It implements DiffItem so a list adapter can tell whether a row changed, by
 * comparing title, info and click callback.
 */
package com.heytap.mall.viewmodel.me.homepage

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemGeneralMeMenuBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemGeneralMeMenuVModel(
    title: String,
    info: String? = null,
    private var clickCallback: () -> Unit = {}
) : BaseViewModel<BindingItem<ItemGeneralMeMenuBinding>>(), DiffItem<ItemGeneralMeMenuVModel> {
    override val layoutId = R.layout.item_general_me_menu
    val title = ObservableField<String>(title)
    val info = ObservableField<String>(info)
    val enabled = ObservableBoolean(true)

    // The getter runs on each access, so it sees self even though self is declared below.
    override val itemData get() = self
    private val self = this
    /**
     * 判断当前itemViewModel是否发生了[其它改变]
     *
     * @param t [ItemGeneralMeMenuVModel]
     * @return true 未发生改变,false发生变化
     */
    override fun itemEquals(t: ItemGeneralMeMenuVModel): Boolean {
        // The callbacks are compared with ==, so two rows with identical text but separately
        // created lambdas usually count as changed.
        return title.get() == t.title.get()
                && info.get() == t.info.get()
                && clickCallback == t.clickCallback
    }

    override fun onViewAttached(view: View) {
    }
    fun onClick() {
        clickCallback()
    }
}
