/*
 * Shows a popup, sized to match its parent, where the user picks sort options and filter values
 * for a category listing and gets the chosen requests back through filterCallback. Building the
 * object creates the view model and binding, sets up the popup, connects two non-scrolling lists
 * (filter groups and sort options) to the view model's data, and logs a page exposure. Sort picks
 * go from the sort adapter's selectCallback into the view model's sortFilterRequest. Filter picks
 * stay in the filter adapter until Confirm or Reset joins the two lists. Callers must use show to
 * apply padding for the window type and to place the popup below an anchor.
 */
package com.heytap.store.product.views.popupWindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.base.core.util.BarUtils
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategoryPopwindowMoreFilterBinding
import com.heytap.store.product.http.request.ProductFilterRequest
import com.heytap.store.product.http.response.category.CategoryFilterGroupResponse
import com.heytap.store.product.viewmodels.category.CategoryMoreFilterWindowVModel
import com.heytap.store.product.views.adapters.CategoryMoreFilterAdapter
import com.heytap.store.product.views.adapters.CategoryMoreSortFilterAdapter
import com.oplus.nearx.track.TrackApi

import locator.ServiceLocator

import org.json.JSONObject

import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * filterGroups may be null and is passed unchanged to the view model's setData; filterCallback
 * receives the joined sort and filter requests from Confirm or Reset.
 */
class CategoryMoreFilterWindow (
    val mContext: Context,
    val filterGroups: ArrayList<CategoryFilterGroupResponse>?,
    private val filterCallback: (ArrayList<ProductFilterRequest>) -> Unit,
) : PopupWindow(mContext){

    private val categoryFilterAdapter: CategoryMoreFilterAdapter = CategoryMoreFilterAdapter()
    private val categoryMoreSortFilterAdapter : CategoryMoreSortFilterAdapter = CategoryMoreSortFilterAdapter()
    /**
     * The service can be null, so button texts and the start source below are nullable.
     */
    private val appService: AppService? by lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }
    val viewModel = CategoryMoreFilterWindowVModel()
    /**
     * Kotlin runs property initializers before the init block that follows them, so the binding
     * already exists when setPopupWindow assigns it as content.
     */
    val binding = CategoryPopwindowMoreFilterBinding.inflate(LayoutInflater.from(mContext)).apply {
        setData(viewModel)
    }

    /**
     * setPopupWindow sets the content view before setCategoryFilterWindow fills it, and the
     * exposure is logged once per constructed window, not once per show.
     */
    init {
        setPopupWindow()
        setCategoryFilterWindow()
        logPageExpose()
    }

    /**
     * Gives the Confirm button a solid rounded pill with a ripple.
     */
    private fun getConfirmBgDrawable(): Drawable {
        return DrawableBuilder().
        solidColor(ResourcesHelper.getAppColor(R.color.color_000000)).
        cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_50)).ripple().
        rippleColor(ResourcesHelper.getAppColor(R.color.color_000000)).
        build()
    }

    /**
     * Gives the Reset button an outlined rounded pill, with a ripple color of its own.
     */
    private fun getResetBgDrawable(): Drawable {
        return DrawableBuilder().
        strokeColor(ResourcesHelper.getAppColor(R.color.color_111111)).
        strokeWidth(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_1)).
        cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_50)).ripple().
        rippleColor(ResourcesHelper.getAppColor(R.color.color_flexible_kv_bottom_outlined_button_ripple_color)).
        build()
    }

    /**
     * The pressed button's label is stored under button_name inside event_info, which is saved as
     * a JSON string rather than a nested object.
     */
    private fun logClickExpose(elementName: String, navKey: String) {
        val category = NearxAnalytics.APP_CLICK
        val eventInfo = JSONObject()
        val sourceMap = JSONObject().apply {
            put("button_name", navKey)
        }
        eventInfo.put(category.typeId, category.eventId)
        eventInfo.put("page_name", "CATEGORIES")
        eventInfo.put("element_name", elementName)
        eventInfo.put("event_info", sourceMap.toString())
        // Uses the same tracker instance as logPageExpose.
        TrackApi.Companion.getInstance(20330L).track(category.typeId, category.eventId, eventInfo)
    }

    private fun logPageExpose() {
        val category = NearxAnalytics.CATEGORY_EXPOSE
        val eventInfo = JSONObject()
        eventInfo.put(category.typeId, category.eventId)
        eventInfo.put("exposure_type", "PAGE")
        eventInfo.put("page_name", "FILTER")
        eventInfo.put("pre_page_url", "splash")
        // With Android's org.json, putting a null value removes the key, so start_source is left
        // out when appService is null.
        eventInfo.put("start_source", appService?.getStartSource())
        TrackApi.Companion.getInstance(20330L).track(category.typeId, category.eventId, eventInfo)
    }

    private fun setCategoryFilterWindow() {
        // Must run before the adapters read filterList and sortFilterOptions from the view model.
        viewModel.setData(filterGroups)
        categoryFilterAdapter.setDatas(viewModel.filterList)
        binding.includeRecycler.apply {
            // This list cannot scroll vertically on its own, so any scrolling has to come from its
            // parent.
            layoutManager = object : LinearWrapperLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = categoryFilterAdapter
        }

        categoryMoreSortFilterAdapter.setDatas(viewModel.sortFilterOptions)
        binding.includeSortOption.apply {
            layoutManager= object : LinearWrapperLayoutManager(mContext,RecyclerView.VERTICAL,false){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter= categoryMoreSortFilterAdapter
        }
        // Registered once, so every later sort selection updates the view model.
        sortFilterRequestCallback()

        binding.tvReset.background = getResetBgDrawable()
        binding.tvReset.text = appService?.getLocalString()?.filterCancel

        binding.tvConfirm.background = getConfirmBgDrawable()
        binding.tvConfirm.text = appService?.getLocalString()?.confirm
        binding.tvConfirm.setOnClickListener {
            val filterRequests = categoryFilterAdapter.filterRequest
            // Confirm passes a copy of the view model's sort requests with the adapter's filter
            // requests added, so the callback receives one combined list and the shared sort list
            // does not grow with each confirm.
            filterCallback.invoke(ArrayList(viewModel.sortFilterRequest).apply { addAll(filterRequests) })
            dismiss()
            logClickExpose("Filter Confirm Button", binding.tvConfirm.text.toString())
        }
        // Reset clears the selections in both adapters and rebuilds sortFilterRequest from the
        // filter adapter's current requests. Unlike Confirm, it passes the view model's own list
        // rather than a copy and leaves the window open.
        binding.tvReset.setOnClickListener {
            categoryFilterAdapter.removeFilter()
            categoryMoreSortFilterAdapter.removeFilter()
            viewModel.sortFilterRequest.clear()
            val filterRequests = categoryFilterAdapter.filterRequest
            viewModel.sortFilterRequest.addAll(filterRequests)
            filterCallback.invoke(viewModel.sortFilterRequest)
            logClickExpose("Filter Reset Button",binding.tvReset.text.toString())
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }
    /**
     * A windowType other than 2, null included, gets 16dp on both sides. Type 2 on a device that
     * is neither foldable nor a pad gets the status bar height on the left and 16dp on the right.
     * Type 2 on a fold or pad leaves the padding as it was.
     */
    private fun setPaddingRight(windowType: Int?) {
        if (windowType != 2) {
            binding.root.setPadding(
                ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_16), 0,
                ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_16), 0)
        } else if (!SplitUtils.isFoldDevice && !SplitUtils.isPad()) {
            binding.root.setPadding(
                BarUtils.getStatusBarHeight(), 0,
                ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_16), 0)
        }
    }

    private fun setPopupWindow() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // An empty ColorDrawable background, together with isOutsideTouchable, lets a touch
        // outside the popup dismiss it, and isFocusable lets Back dismiss it.
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isOutsideTouchable = true
        setAnimationStyle(R.style.Animation_Window_Bottom)
    }


    /**
     * Padding is applied on each call, even when the popup is already showing. A null anchor or a
     * popup already on screen skips showAsDropDown.
     */
    fun show(anchor: View?, windowType: Int?) {
        setPaddingRight(windowType)
        if (!isShowing && anchor != null) {
            showAsDropDown(anchor, 0, 0, Gravity.BOTTOM)
        }
    }

    /**
     * Each sort selection goes to setSortFilterRequest, which keeps sortFilterRequest current for
     * Confirm.
     */
    private fun sortFilterRequestCallback(){
        categoryMoreSortFilterAdapter.selectCallback = {
            viewModel.setSortFilterRequest(it)
        }
    }
}
