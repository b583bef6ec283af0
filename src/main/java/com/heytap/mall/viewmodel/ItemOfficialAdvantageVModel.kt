/*
 * List item for an official advantage row, whose title, value and visibility are observable fields
 * filled in by the caller; diffing works on the value string.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemOfficialAdvantageBinding
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemOfficialAdvantageVModel :
    BaseViewModel<BindingItem<ItemOfficialAdvantageBinding>>(), DiffItem<String> {

    override val layoutId: Int by lazy { R.layout.item_official_advantage }

    val title = ObservableField<String>()
    val value = ObservableField<String>()
    /**
     * The row starts hidden until a caller sets it to true.
     */
    val visible = ObservableBoolean(false)

    /**
     * Compares the value held now, while itemData keeps the value read on its first access, so a
     * later change to value affects only this check.
     */
    override fun itemEquals(t: String): Boolean = value.get() == t

    // Taken once, on first access
    override val itemData: String by lazy { value.get().orEmpty() }

    override fun onViewAttached(view: View) {
    }
}
