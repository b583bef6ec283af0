/*
 * Backs the confirm button row of the country picker. confirmText starts from the localized
 * confirm label and the owner may replace it. A click forwards to onConfirm, and nothing happens
 * while that is unset.
 */
package com.heytap.mall.viewmodel.store.country

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemCountryConfirmFooterBinding
import com.heytap.mall.util.resoure.LocalStringUtil
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

/** 地区-切换国家/地区选择器-确认按钮 */
class ItemCountryConfirmFooterVModel : BaseViewModel<BindingItem<ItemCountryConfirmFooterBinding>>() {

  override val layoutId: Int by lazy { R.layout.item_country_confirm_footer }
  val confirmText = ObservableField(LocalStringUtil.getCountry().pickerConfirm)
  var onConfirm: (() -> Unit)? = null

  override fun onViewAttached(view: View) {
  }

  /** 点击确定 */
  fun onConfirmClick() {
    onConfirm?.invoke()
  }

}
