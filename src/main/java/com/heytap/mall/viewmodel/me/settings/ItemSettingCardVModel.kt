/*
 * Builds the settings card as a vertical list of four rows, in this order: message notification,
 * country/region and language, clear cache, and version. The rows are bound into the card's
 * included recycler layout. On attach the list is filled, and version info is requested so the
 * version row can show a dot when a newer version exists. Row clicks record an analytics event,
 * then open the region screen, show the new-version dialog, or, for clear cache, either toast that
 * there is no cache or hand the row to the owner's clearCache callback. The version row is created
 * at construction; the other rows are created in setupList.
 */
package com.heytap.mall.viewmodel.me.settings

import android.view.View
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.store.AppEnvironment
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemSettingCardBinding
import com.heytap.mall.helper.AppVersionHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.showToast
import com.heytap.mall.view.account.settings.CountryRegionActivity
import com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import mvvm.core.view.binding.item.BindingItem

/**
 * The owner supplies clearCache and receives the clear-cache row itself, the same object whose
 * title and subtitle are shown.
 */
class ItemSettingCardVModel(
    /**
     * Called with the clear cache item when it is clicked while there is cache to clear
     */
    private val clearCache: (cacheItemVModel: ItemAccountSettingMenuVModel) -> Unit
) : BaseViewModel<BindingItem<ItemSettingCardBinding>>() {

    override val layoutId: Int = R.layout.item_setting_card
    /**
     * Row view models in display order, filled by setupList and copied into the adapter.
     */
    private val children: MutableList<BaseViewModel<*>> = mutableListOf()
    /**
     * Created on first access, which happens in setupList during onViewAttached.
     */
    private val settingList: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy {
        RecyclerVModel.linearLayout(context, 1)
    }

    /**
     * onViewCreated
     */
    override fun onViewAttached(view: View) {
        // initial
        setupList()
        // fetch version
        fetchVersion()
    }

    /**
     * Setting & Callback logic
     */
    private fun setupList() {
        // The order of these adds is the order the rows appear in the list.
        children.add(ItemAccountSettingNotificationVModel())
        children.add(createCountryLanguageVModel())
        val clearCacheItem = createClearCacheVModel()
        children.add(clearCacheItem)
        children.add(versionVModel)
        // refresh the list setting
        settingList.adapter.clear()
        settingList.adapter.addAll(children)
        settingList.adapter.notifyChanged()
        // bind the list to the included recycler layout
        val binding = viewIF.binding.includeRecycler
        // Binds the list view model into the included recycler layout, with this card as its
        // parent.
        ViewModelBinder.bind(binding, this, settingList)
    }

    /**
     * Clear cache setting item
     * include NearX tracker
     */
    private fun createClearCacheVModel(): BaseViewModel<*> {
        val vModel = ItemAccountSettingMenuVModel()
        vModel.title.set(LocalStringUtil.get().clearCache)
        // The size is formatted once when the row is created; this code does not refresh it
        // afterwards.
        vModel.subtitle.set(AppEnvironment.formatCacheSize())
        vModel.clickAction = createClearCacheAction(vModel)
        return vModel
    }

    /**
     * Clear cache callback listener
     */
    private fun createClearCacheAction(vModel: ItemAccountSettingMenuVModel): () -> Unit = {
        // track
        run {
            val event = NearxAnalytics.BASIC_FUN_CLICK
            val trackEvent = TrackEventBuilder.create(event.typeId, event.eventId)
            trackEvent.add("module", "setting_cache")
            trackEvent.commit()
        }
        if (AppEnvironment.cacheSize() <= 0L) {
            showToast(LocalStringUtil.get().noCache ?: "")
        } else {
            invokeClearCacheCallback(vModel)
        }

    }

    /**
     * clear cache item click callback listener
     * @param vModel clearCacheItem
     */
    private fun invokeClearCacheCallback(vModel: ItemAccountSettingMenuVModel) {
        this.clearCache(vModel)
    }

    /**
     * Country or language setting item
     * include NearX tracker
     */
    private fun createCountryLanguageVModel(): BaseViewModel<*> {
        // The title falls back to an empty string when the localized regionLanguage is null.
        val vModel = ItemGeneralListMenuViewModel(
            LocalStringUtil.get().regionLanguage ?: ""
        )
        vModel.enabledField.set(true)
        vModel.clickCallback = {
            // track
            run {
                val event = NearxAnalytics.BASIC_FUN_CLICK
                val trackEvent = TrackEventBuilder.create(event.typeId, event.eventId)
                trackEvent.add("module", "setting_country")
                trackEvent.commit()
            }
            CountryRegionActivity.startActivity(vModel.context)
        }
        return vModel
    }

    /**
     * Version setting item
     */
    private val versionVModel: ItemAccountSettingMenuVModel = createVersionVModel()
    private fun createVersionVModel(): ItemAccountSettingMenuVModel {
        val vModel = ItemAccountSettingMenuVModel()
        vModel.title.set(LocalStringUtil.get().version)
        vModel.visibility.set(false)
        // Prefixes the version name, so a versionName of 1.2.0 shows as v1.2.0.
        vModel.subtitle.set("v${AppEnvironment.versionName}")
        vModel.clickAction = {
            AppVersionHelper.instance.showNewVersionDialog(false)
        }
        return vModel
    }

    /**
     * Request the latest Version setting
     */
    private fun fetchVersion() {
        // No scheduler is set for the request here, so its thread is whatever requestVersionInfo
        // uses. Only the dot update is moved to the main thread, and on error the dot keeps its
        // current state.
        AppVersionHelper.instance
            .requestVersionInfo()
            .compose(unwrapData())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                val isNewVersionExists = response.isNewVersionExists()
                // Shows the dot exactly when the response reports a newer version, and hides it
                // otherwise.
                versionVModel.dotVisible.set(isNewVersionExists)
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("fetchSetting"))
            .addTo(lifecycleComposite)
    }

}
