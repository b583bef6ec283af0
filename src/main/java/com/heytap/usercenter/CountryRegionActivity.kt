package com.heytap.usercenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.businessbase.bean.CountryResponse
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.util.RegionHelper
import com.heytap.usercenter.adpter.country.CountryRegionAdapter
import com.heytap.usercenter.adpter.country.CountryRegionItemDecoration
import com.heytap.usercenter.data.enetity.CountryPickerEntity
import com.heytap.usercenter.data.enetity.TextViewEntity
import com.heytap.usercenter.databinding.ActivityCountryRegionBinding
import com.heytap.usercenter.rx.RxAction
import com.heytap.usercenter.viewmodel.CountryRegionVModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 国家/地区切换页面: the countries the store serves, the current one selected; confirming another
 * switches the store's region (locale, API domain, strings) and returns to the home page.
 */
class CountryRegionActivity : StoreBaseActivity<CountryRegionVModel, ActivityCountryRegionBinding>() {

    companion object {
        @JvmStatic
        fun intentFor(context: Context): Intent = Intent(context, CountryRegionActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(intentFor(context))
        }
    }

    override val layoutId: Int by lazy { R.layout.activity_country_region }
    override val pageName: String by lazy { CountryRegionActivity::class.java.simpleName }
    override val needLoadingView: Boolean = false
    override val showStatusBar: Boolean = true
    override val navigationBarColor: Int = R.color.color_ffffff
    override val needAppBar: Boolean = false

    val activityTitle = ObservableField<String>()
    val backButton = ObservableField<String>()
    val pickerConfirm = ObservableField<String>()

    private val adapter = CountryRegionAdapter()
    private var selectedEntity: CountryPickerEntity? = null
    private var storeSwitched = false

    override fun createViewModel(): CountryRegionVModel = CountryRegionVModel()

    override fun onCreateActivityFragment() {
        val strings = getAppService()?.getLocalString()
        activityTitle.set(strings?.pickerTitle.orEmpty())
        backButton.set(strings?.back.orEmpty())
        pickerConfirm.set(strings?.pickerConfirm.orEmpty())
        binding.view = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(CountryRegionItemDecoration())
        binding.recyclerView.adapter = adapter
        // Single choice among the country rows; the header text rows are not selectable.
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.data[position]
            if (entity.type == CountryPickerEntity.ItemType.GRAPHIC && !entity.isSelected) {
                adapter.data.forEach { it.isSelected = false }
                entity.isSelected = true
                selectedEntity = entity
                adapter.notifyDataSetChanged()
            }
        }
        loadCountries()
    }

    @SuppressLint("CheckResult")
    private fun loadCountries() {
        binding.pb.visibility = View.VISIBLE
        RegionHelper.INSTANCE.obsCountryLanguages()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                binding.pb.visibility = View.GONE
                showCountries(RegionHelper.INSTANCE.countryList)   // a failed refresh keeps the stores RegionHelper knows
            }
            .subscribe({}, RxAction.errorPrint("loadCountries"))
    }

    private fun showCountries(countries: List<CountryResponse>) {
        val strings = getAppService()?.getLocalString()
        val currentCode = RegionHelper.INSTANCE.getCountryCode()
        val items = arrayListOf<CountryPickerEntity>()
        items.add(CountryPickerEntity(TextViewEntity(content = strings?.pickerHint.orEmpty(), textColor = R.color.color_000000), type = CountryPickerEntity.ItemType.TEXT))
        countries.forEach { country ->
            val selected = country.countryCode == currentCode
            val item = CountryPickerEntity(
                null, "", country, true, selected, country.countryImgUrl, country.currencyCode,
                country.name, country.lang, CountryPickerEntity.ItemType.GRAPHIC
            )
            if (selected) selectedEntity = item
            items.add(item)
        }
        adapter.setList(items)
    }

    fun onBackClick() {
        finish()
    }

    /** Switches to the chosen country (if it is another one) and reopens the home page under it. */
    fun actionClickConfirm() {
        val country = selectedEntity?.country ?: return
        if (country.countryCode == RegionHelper.INSTANCE.getCountryCode()) {
            finish()
            return
        }
        binding.pb.visibility = View.VISIBLE
        RegionHelper.INSTANCE.switchCountry(this, country, true) {
            binding.pb.visibility = View.GONE
            storeSwitched = true
            val rebuilt = if (isDestroyed) ActivityHelper.allActivity().lastOrNull { it is CountryRegionActivity && !it.isFinishing } else null
            (rebuilt as CountryRegionActivity?)?.storeSwitched = true   // rebuilt meanwhile (a tablet turned): the new page posts it in its onDestroy
            getAppService()?.backToHomePage()
            finish()
            if (isDestroyed && rebuilt == null) RxBus.get().sendEvent("rx_event_store_home_update", Any())   // left (back) before the answers: the main screen is in front
        }
    }

    /**
     * The main screen rebuilds its pages for the new store (rx_event_store_home_update) once it is in front again: it
     * resumes before this page is destroyed. Stopped under this page, its pager would keep the old pages.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (storeSwitched) RxBus.get().sendEvent("rx_event_store_home_update", Any())
    }
}
