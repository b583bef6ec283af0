/*
 * Backs the terms-and-conditions item: on attach it only underlines the button text, and a click
 * runs the action built from configEntity.termsAction. The diffing adapter compares entries by
 * terms title and content.
 */
package com.heytap.mall.viewmodel.support.detail

import android.graphics.Paint
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemDeviceTermsAndConditionsBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.support.DeviceDetailPageConfigEntity
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemTermsAndConditionsViewModel(
    private val configEntity: DeviceDetailPageConfigEntity
) : BaseViewModel<BindingItem<ItemDeviceTermsAndConditionsBinding>>(),
    DiffItem<DeviceDetailPageConfigEntity> {
    override val layoutId: Int = R.layout.item_device_terms_and_conditions

    val termsTitleField = ObservableField<String>()
    val termsContentField = ObservableField<String>()
    val hasTermsField = ObservableBoolean()
    val buttonTextField = ObservableField<String>()

    /**
     * Lazily returns the constructor entity, which never changes.
     */
    override val itemData: DeviceDetailPageConfigEntity by lazy { configEntity }

    private fun bindButton() {
        viewIF.binding.button.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * termsAction is not compared, so a changed action alone does not count as changed content.
     */
    override fun itemEquals(t: DeviceDetailPageConfigEntity): Boolean {
        return configEntity.termsTitle == t.termsTitle &&
                configEntity.termsContent == t.termsContent
    }

    override fun onViewAttached(view: View) {
        bindButton()
    }

    fun handleTermsClick() {
        // The callback is built anew on every click from the current context.
        ActionResponse
            .createActionCallback(configEntity.termsAction, context)
            .invoke()
    }
}
