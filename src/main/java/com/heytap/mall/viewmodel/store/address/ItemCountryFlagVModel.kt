/*
 * Holds the data for one country flag list item, bound through item_country_flag: a flag URL that
 * may be null and a country name that defaults to empty. Attaching does nothing.
 */
package com.heytap.mall.viewmodel.store.address

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemCountryFlagBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemCountryFlagVModel : BaseViewModel<BindingItem<ItemCountryFlagBinding>>() {
  override val layoutId: Int by lazy { R.layout.item_country_flag }
  var flagUrl: String? = null
  var countryName: String = ""

  override fun onViewAttached(view: View) {
  }
}
