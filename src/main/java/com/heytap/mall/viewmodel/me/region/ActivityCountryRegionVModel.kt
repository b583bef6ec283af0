/*
 * Lets the user pick a country/region store and apply it. On attach it builds a flat list: a
 * current-visit label, a non-selectable preview of the current choice, a hint, then for each
 * region a title followed by one option per store of each of its countries. Each option's callback
 * moves the selected flag to itself through selectedOption. The footer's confirm applies that
 * option through RegionHelper, records the country code for analytics and closes the activity. The
 * header shows the picker title and closes the activity when clicked.
 */
package com.heytap.mall.viewmodel.me.region

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBinding
import com.heytap.usercenter.adpter.country.CountryRegionItemDecoration
import com.heytap.mall.http.response.mall.store.CountryResponse
import com.heytap.mall.http.response.mall.store.RegionResponse
import com.heytap.mall.http.response.mall.store.StoreResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.RegionHelper
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import com.heytap.mall.viewmodel.ItemTextViewModel
import com.heytap.mall.viewmodel.store.country.ItemCountryConfirmFooterVModel
import com.heytap.mall.viewmodel.store.country.ItemCountryPickerOptionVModel
import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityCountryRegionVModel : HFRecyclerVModel<ActivityBindingHolder<FrameHeaderRecyclerFooterBinding>>() {

    override fun getBackgroundColorResId(): Int = 2131100847

    /**
     * Each option's callback clears this option's selected flag before replacing it. It stays null
     * if ensureSelectedOption finds nothing.
     */
    private var selectedOption: ItemCountryPickerOptionVModel? = null

    override fun onViewAttached(view: View) {
        loadRegions()
    }

    override fun initFooter(footer: () -> ViewGroup) {
        super.initFooter(footer)
        // Binds the confirm footer into the container after the base class has set it up.
        ViewModelBinder.bind(footer.invoke(), this, createConfirmFooterVModel())
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        ViewModelBinder.bind(header.invoke(), this, createHeaderVModel())
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        addItemDecoration(CountryRegionItemDecoration())
    }

    private fun loadRegions() {
        val regions = RegionHelper.getInstance().getRegions()
        // Runs before any region option is added, so its fallback search sees only the items
        // already in the adapter.
        ensureSelectedOption()
        with(adapter) {
            add(createCurrentVisitVModel())
            add(createPickerHintVModel())
            // Example: regions [Asia{C1{S1,S2}}] gives [current visit, hint, "Asia", S1, S2].
            regions.forEach { region ->
                add(createRegionTitleVModel(region.region))
                region.countries.forEach { country ->
                    country.store.forEach { store ->
                        add(createRegionOptionVModel(store, country))
                    }
                }
            }
            if (regions.isNotEmpty()) {
                // Inserting at index 1 puts the preview between the current-visit label and the
                // hint, giving [current visit, preview, hint, "Asia", S1, S2] in the example
                // above.
                add(1, createSelectedOption(regions))
            }
            notifyDataSetChanged()
        }
    }

    private fun ensureSelectedOption() {
        // An existing selection is kept, so calling this again changes nothing.
        if (selectedOption != null) {
            return
        }
        val storedStore: StoreResponse? = RegionHelper.getInstance().getStoredStore()
        val storedCountry: CountryResponse? = RegionHelper.getInstance().getCountry()
        // With both a stored store and a stored country, it builds a fresh option that is not one
        // of the list items. Otherwise it takes the first enabled option in the adapter. Whichever
        // is chosen gets selected set to true.
        selectedOption = if (storedStore == null || storedCountry == null) {
            // No configured item is the first enabled item.
            adapter.getItems().filterIsInstance<ItemCountryPickerOptionVModel>()
                .firstOrNull(ItemCountryPickerOptionVModel::enabled)
        } else {
            ItemCountryPickerOptionVModel(
                store = storedStore,
                country = storedCountry
            )
        }?.apply {
            selected.set(true)
        }
    }

    private fun createHeaderVModel(): ItemGeneralSecondaryTitleVModel {
        return ItemGeneralSecondaryTitleVModel().apply {
            setTitle(
                LocalStringUtil.getCountry().pickerTitle.orEmpty()
            )
            setGravity(Gravity.CENTER)
            // Clicking the header finishes the hosting activity without applying a choice.
            setClickCallback { this@ActivityCountryRegionVModel.viewIF.activity.finish() }
        }
    }

    private fun createConfirmFooterVModel(): ItemCountryConfirmFooterVModel {
        val footer = ItemCountryConfirmFooterVModel()
        // Does nothing when no option is selected. Otherwise the locale change and restart happen
        // first, then analytics, the transition override and finish.
        footer.onConfirm = {
            selectedOption?.let { option ->
                RegionHelper.getInstance().changeLocaleAndRestart(
                    context = context,
                    store = option.store,
                    country = option.country
                )
                // Analytics
                AnalyticsHelper.setCountryCode(option.country.countryCode)

                // Applies to whatever activity ActivityHelper reports as current and is skipped
                // when that is null.
                ActivityHelper.currentActivity()?.overridePendingTransition(
                    2130772236,
                    2130772244
                )

                viewIF.activity.finish()
            }
        }
        return footer
    }

    /**
     * Builds the hint row above the regions. Its size, color, padding and height come from
     * resource ids.
     */
    private fun createPickerHintVModel(): ItemTextViewModel {
        return ItemTextViewModel().apply {
            text = LocalStringUtil.getCountry().pickerHint.orEmpty()
            textSizeRes = 2131166995
            textColorRes = 2131100898
            paddingField.set(
                getDimensionPixelSize(2131166583)
            )
            heightField.set(
                getDimensionPixelSize(2131165900)
            )
            font = OppoFont.SANS_TEXT_REGULAR_NORMAL
        }
    }

    /**
     * Builds the current-visit label. It sits at index 0 and stays above the preview that is
     * inserted later.
     */
    private fun createCurrentVisitVModel(): ItemTextViewModel {
        return ItemTextViewModel().apply {
            text = LocalStringUtil.getMe().settingCountryCurrentVisit.orEmpty()
            textSizeRes = 2131167000
            textColorRes = 2131100898
            font = OppoFont.SANS_TEXT_REGULAR_NORMAL
            paddingField.set(
                getDimensionPixelSize(2131165900)
            )
            heightField.set(
                getDimensionPixelSize(2131165877)
            )
        }
    }

    /**
     * Builds a region title that fills the row's width.
     */
    private fun createRegionTitleVModel(region: String): ItemTextViewModel {
        return ItemTextViewModel().apply {
            text = region
            heightField.set(
                getDimensionPixelSize(2131165877)
            )
            textColorRes = 2131100897
            textSizeRes = 2131167000
            layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
            font = OppoFont.SANS_TEXT_REGULAR_NORMAL
        }
    }

    /**
     * Creates an option item for the given store and country
     */
    private fun createRegionOptionVModel(
        store: StoreResponse,
        country: CountryResponse,
        selectable: Boolean = true,
        @DimenRes marginBottomRes: Int = 2131165900,
    ): ItemCountryPickerOptionVModel {
        return ItemCountryPickerOptionVModel(
            store = store,
            country = country
        ).apply {
            // The pixel size resolved from marginBottomRes is stored in position.
            position.set(this@ActivityCountryRegionVModel.getDimensionPixelSize(marginBottomRes))
            // Clears the previous option's flag before marking this one, so the tapped option
            // becomes the only one this callback has left selected.
            callback = { viewModel ->
                selectedOption?.selected?.set(false)
                selectedOption = viewModel
                viewModel.selected.set(true)
            }
            // A preview built with selectable false is disabled, which also keeps it out of
            // ensureSelectedOption's enabled-first fallback.
            enabled = selectable
        }
    }

    private fun createSelectedOption(regionData: List<RegionResponse>): ItemCountryPickerOptionVModel {
        // With no selection, the preview uses the first store of the first country of the first
        // region, reached by index 0 at each level.
        return if (selectedOption == null) {
            val region = regionData[0].countries[0]
            createRegionOptionVModel(
                store = region.store[0],
                country = region,
                selectable = false,
                marginBottomRes = 2131165852
            )
        } else {
            // Copies store and country into a new, disabled view model. The preview therefore does
            // not follow later taps on other options.
            createRegionOptionVModel(
                store = selectedOption!!.store,
                country = selectedOption!!.country,
                selectable = false,
                marginBottomRes = 2131165852
            )
        }
    }
}
