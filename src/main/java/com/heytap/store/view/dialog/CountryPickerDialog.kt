/*
 * Shows a bottom dialog listing every country from RegionHelper and keeps exactly one row
 * selected. initView wires the list and adapter and then loads the countries. Row taps update
 * selectedEntity, and confirm does nothing until a row is chosen. Confirming saves the country
 * through RegionHelper, closes the dialog, and then calls confirmCallback with that country.
 */
package com.heytap.store.view.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.R
import com.heytap.store.businessbase.bean.CountryResponse
import com.heytap.store.context.AppContext
import com.heytap.store.util.RegionHelper
import com.heytap.store.viewmodel.DialogCountryPickerVModel
import com.heytap.usercenter.adpter.country.CountryRegionAdapter
import com.heytap.usercenter.adpter.country.CountryRegionItemDecoration
import com.heytap.usercenter.data.enetity.CountryPickerEntity
import app.ui.layout.CountryPickerDialogBinding
import dialog.BaseDialog

/**
 * 国家选择弹窗
 */
class CountryPickerDialog(
    context: Context,
    private val confirmCallback: (CountryResponse) -> (Unit),
) : BaseDialog<CountryPickerDialogBinding>(context, R.style.Dialog_Bottom) {
    //内容布局id
    override val layoutId: Int by lazy {
        R.layout.dialog_country_picker_layout
    }
    //dialog宽度
    override val windowWidth: Int by lazy {
        ViewGroup.LayoutParams.MATCH_PARENT
    }
    //dialog高度
    override val windowHeight: Int by lazy {
        ViewGroup.LayoutParams.WRAP_CONTENT
    }
    /**
     * Rebuilt from scratch on each load and handed to the adapter as its list.
     */
    private var items = arrayListOf<CountryPickerEntity>()
    private var viewModel = DialogCountryPickerVModel()
    private var adapter: CountryRegionAdapter? = null
    /**
     * Stays null until a graphic row is tapped, so the confirm button is ignored before that.
     */
    private var selectedEntity: CountryPickerEntity? = null


    override fun initView() {
        //上方请不要写太多
        super.initView()
        // Back presses and outside touches cannot close the dialog; only the confirm path
        // dismisses it.
        setCancelable(false)
        binding.viewModel = viewModel
        adapter = CountryRegionAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                // 列表项选中状态清理
                val data = adapter.data[position] as CountryPickerEntity
                // Taps on the already selected row or on non-graphic rows are ignored. Otherwise
                // every flag is cleared before the tapped one is set, so only one row is marked,
                // and all rows are rebound.
                if (!data.isSelected && data.type == CountryPickerEntity.ItemType.GRAPHIC) {
                    adapter.data.forEach {
                        if (it is CountryPickerEntity) {
                            it.isSelected = false
                        }
                    }
                    data.isSelected = true
                    selectedEntity = data
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.countryList.layoutManager = LinearLayoutManager(context)
        binding.countryList.addItemDecoration(CountryRegionItemDecoration())
        binding.countryList.adapter = adapter
        val viewPool =
            RecyclerView.RecycledViewPool()
        // Lets up to 12 recycled graphic rows be kept for reuse while scrolling.
        viewPool.setMaxRecycledViews(CountryPickerEntity.ItemType.GRAPHIC.value, 12)
        binding.countryList.setRecycledViewPool(viewPool)
        // This must run after the adapter is created, because loadCountries fills it through
        // adapter?.setList; called earlier, the list would stay empty.
        loadCountries()
        //其他布局初始化
        binding.confirmButton.setOnClickListener {
            selectedEntity?.run {
                confirmSelection()
            }
        }
    }

    /**
     * As an extension on the entry, country refers to the selected entry's own field. The choice
     * is saved with RegionHelper before the dialog closes and the callback runs.
     */
    private fun CountryPickerEntity.confirmSelection() {
        RegionHelper.getInstance()
            .selectCountry(
                AppContext.me(), country
            )
        finishWithResponse(country!!)
    }

    private fun loadCountries() {
        items.clear()
        // 加载所有国家数据
        val countries = RegionHelper.getInstance().countryList
        for (country in countries) {
            // Each country becomes one GRAPHIC entry that carries its image URL, currency code,
            // name and language.
            val item = CountryPickerEntity(
                null,
                "",
                country,
                true,
                false,
                country.countryImgUrl,
                country.currencyCode,
                country.name,
                country.lang,
                CountryPickerEntity.ItemType.GRAPHIC
            )
            items.add(item)
        }
        adapter?.setList(items)
    }

    /**
     * Errors from dismiss or cancel are printed and swallowed, so confirmCallback still receives
     * the country.
     */
    private fun finishWithResponse(country: CountryResponse) {
        try {
            dismiss()
            cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        confirmCallback(country)
    }
}
