/*
 * Drives a dialog for choosing a region store. The list shows a default text row, then for each
 * region a title row followed by one option per store of each of its countries. On attach it binds
 * the list and a confirm footer, then fills the list. selectedOption tracks the chosen option: it
 * starts as the option matching the device locale, or else the first option, and each click moves
 * the selection. Confirming changes the locale to that option's store and country, closes the
 * dialog and calls confirmCallback.
 */
package com.heytap.mall.viewmodel.store.country

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogCountryPickerBinding
import com.heytap.mall.http.response.mall.store.CountryResponse
import com.heytap.mall.http.response.mall.store.RegionResponse
import com.heytap.mall.http.response.mall.store.StoreResponse
import com.heytap.mall.layoutManager.MaxHeightLinearLayoutManager
import com.heytap.mall.util.RegionHelper
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.viewmodel.ItemTextViewModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.adapter.ViewModelAdapter
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.item.BindingItem
import dialog.core.view.binding.holder.DialogBindingHolder
import java.util.Locale

/** 地区-切换国家/地区选择器弹窗 */
class DialogCountryPickerVModel(
    private val confirmCallback: () -> Unit,
) : BaseViewModel<DialogBindingHolder<DialogCountryPickerBinding>>() {

  companion object {
    private const val DIMEN_REGION_TITLE_TOP_MARGIN: Int = 2131165922
    private const val DIMEN_RES_REGION_TITLE_HEIGHT: Int = 2131165922
    private const val DIMEN_RES_REGION_TITLE_TEXT_SIZE: Int = 2131166997
  }

  override val layoutId: Int by lazy { R.layout.dialog_country_picker }
  /**
   * Becomes the footer's button text, replacing the default label that
   * ItemCountryConfirmFooterVModel starts with.
   */
  private var title = getString(R.string.common_confirm)
  private val titleField = ObservableField(LocalStringUtil.getCountry().pickerTitle)

  /**
   * Created lazily, on first use in onViewAttached.
   */
  private val countryVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy {
    createCountryRecycler()
  }

  private fun createCountryRecycler(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
    return RecyclerVModel.create<BindingItem<WidgetRecyclerViewBinding>>(
            context,
            LinearLayoutManager.VERTICAL,
        )
        .apply {
          // Swaps out the layout manager from create for a MaxHeightLinearLayoutManager, which is
          // given R.dimen._446.
          setLayoutManager(
              MaxHeightLinearLayoutManager(
                  this@DialogCountryPickerVModel.context,
                  LinearLayoutManager.VERTICAL,
                  R.dimen._446,
              ))
        }
  }

  /**
   * The default row is a plain ItemTextViewModel, not an option, so it can never be selected and
   * selectDefaultOption skips it.
   */
  private fun createDefaultItemVModel(): ItemTextViewModel {
    return ItemTextViewModel().apply {
      text = getString(R.string.country_default_option_name)
      textSizeRes = R.dimen._16
      textColorRes = R.color.app_color_182024
      paddingField.set(getDimensionPixelSize(R.dimen._18))
    }
  }

  override fun onViewAttached(view: View) {
    ViewModelBinder.bind(viewIF.binding.includeCountries, this, countryVModel)
    ViewModelBinder.bind(viewIF.binding.includeConfirmButton, this, createConfirmFooterVModel())
    // Filling comes last so the rows go into the adapter of a list that is already bound.
    fillAdapter()
  }

  /**
   * Rebuilds the list from scratch, and clearing first stops repeated calls from duplicating rows.
   * selectDefaultOption runs after every option exists, so it can see a locale match found while
   * the options were built.
   */
  private fun fillAdapter() {
    val list = RegionHelper.getInstance().getRegions()
    countryVModel.adapter.apply {
      clear()
      add(createDefaultItemVModel())
      addRegionSections(this, list)
    }.notifyDataSetChanged()
    selectDefaultOption()
  }

  private fun createConfirmFooterVModel(): ItemCountryConfirmFooterVModel {
    return ItemCountryConfirmFooterVModel().apply {
      confirmText.set(title)
      onConfirm = {
        selectedOption?.run {
          RegionHelper.getInstance().changeLocale(this@DialogCountryPickerVModel.context, store, country)
          dismissDialog()
        }
      }
    }
  }

  private fun dismissDialog() {
    // Errors from dismiss or cancel are printed and swallowed, so confirmCallback still runs after
    // a failure here.
    try {
      viewIF.dialog.dismiss()
      viewIF.dialog.cancel()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    confirmCallback.invoke()
  }

  /**
   * Every change of selection clears the previous option's flag before setting the new one,
   * keeping at most one option marked.
   */
  private var selectedOption: ItemCountryPickerOptionVModel? = null

  /** 没有匹配当前语言、国家的item时，默认选中第一个 */
  private fun selectDefaultOption() {
    // Keeps any locale match already set while the options were created.
    if (selectedOption != null) return

    // For rows [default, title, optA, optB] this picks optA. With no options it stays null, and
    // confirm then does nothing.
    selectedOption = countryVModel.adapter.getItems().filterIsInstance<ItemCountryPickerOptionVModel>().firstOrNull()?.apply {
      selected.set(true)
    }
  }

  /**
   * Adds one title row followed by that region's options for each region, in the given order.
   */
  private fun addRegionSections(adapter: ViewModelAdapter, regionData: ArrayList<RegionResponse>) {
    // Read once per fill so every option is compared against the same locale.
    val currentLocale = Locale.getDefault()
    for (region in regionData) {
      adapter.add(createRegionTitleVModel(getFormattedString(R.string.country_options_region_with_colon, region.region)))
      addRegionCountries(adapter, region, currentLocale)
    }
  }

  private fun addRegionCountries(
      adapter: ViewModelAdapter,
      region: RegionResponse,
      currentLocale: Locale,
  ) {
    for (country in region.countries) {
      // Each store gets its own row, so a country with three stores yields three rows and a
      // country with no stores yields none.
      for (store in country.store) {
        val vModel = createRegionOptionVModel(store, country, currentLocale)
        adapter.add(vModel)
      }
    }
  }

  private fun createRegionTitleVModel(
      region: String,
      @DimenRes marginTopRes: Int = DIMEN_REGION_TITLE_TOP_MARGIN,
  ): ItemTextViewModel {
    return ItemTextViewModel().apply {
      text = region
      paddingField.set(getDimensionPixelSize(marginTopRes))
      heightField.set(getDimensionPixelSize(DIMEN_RES_REGION_TITLE_HEIGHT))
      textColorRes = R.color.app_color_80838c
      textSizeRes = DIMEN_RES_REGION_TITLE_TEXT_SIZE
      layoutWidth = LinearLayout.LayoutParams.MATCH_PARENT
      font = (OppoFont.SANS_TEXT_MEDIUM_500)
    }
  }

  private fun createRegionOptionVModel(
      store: StoreResponse,
      country: CountryResponse,
      currentLocale: Locale,
  ): ItemCountryPickerOptionVModel {
    return ItemCountryPickerOptionVModel(store, country).apply {
      // Both country and language must match. For example, locale de_DE selects a store whose
      // countryCode is "DE" and whose storeViewCode is "de".
      if (country.countryCode == currentLocale.country) {
        if (store.storeViewCode == currentLocale.language) {
          selected.set(true)
          selectedOption = this
        }
      }

      // Tapping the option that is already selected clears its flag and sets it again, so it stays
      // selected.
      callback = { option ->
        selectedOption?.selected?.set(false)
        selectedOption = option
        option.selected.set(true)
      }
    }
  }
}
