/*
 * Shows a region prompt at the bottom of the screen two seconds after launch, backed by a
 * RegionDialogVModel built from the same store view code. The negative button runs the caller's
 * callback and then closes the window. The positive button finds the matching country in
 * RegionHelper's list, applies it and closes the window. An Rx chain then refreshes the access
 * token, whitelist domains and local strings before reinitialising SDKs and posting a home update
 * event. The checkbox flips the view model's isDismissed flag, copies it into loading and restyles
 * the positive button.
 */
package com.heytap.store.util.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.heytap.store.R
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.businessbase.bean.CountryResponse
import com.heytap.store.http.helper.AccessTokenHelper
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.util.RegionHelper
import com.heytap.store.util.UrlHelper
import com.heytap.store.util.resoure.LocalStringUtil
import com.heytap.store.viewmodel.RegionDialogVModel
import app.ui.layout.RegionPopupBinding
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import schedulers.SchedulerProvider

class ChooseRegionPopupWindow(mContext: Context, storeViewCode: String, confirmCallback: () -> Unit) :
    PopupWindow(mContext) {

    private val binding = RegionPopupBinding.inflate(LayoutInflater.from(mContext))
    private val context: Context = mContext
    private val storeViewCode: String = storeViewCode
    private val viewModel = RegionDialogVModel(mContext, storeViewCode)
    private val confirmCallback: () -> Unit = confirmCallback

    init {
        binding.also {
            it.viewModel = viewModel
        }

        setupWindow()
        setupViews()
    }

    private fun setupWindow() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Touches outside the window do not close it.
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.Animation_Window_Bottom
        // LinkMovementMethod lets clickable spans in labelText respond to taps.
        binding.labelText.movementMethod = LinkMovementMethod()
    }

    private fun setupViews() {
        binding.negativeButton.setOnClickListener {
            onConfirmClick(it)
        }

        binding.positiveButton.setOnClickListener {
            onApplyClick(it)
        }

        binding.agreeCheckBox.setOnClickListener {
            onToggleClick(it)
        }
        // Styles the positive button from the view model's starting isDismissed value.
        updateButtonState()
    }

    /**
     * Bound to the negative button: the callback runs first, then the window is dismissed.
     */
    private fun onConfirmClick(view: View) {
        confirmCallback()
        dismiss()
    }

    private fun onApplyClick(view: View) {
        // The window is dismissed right away, and the region refresh started by
        // applyMatchingRegion goes on asynchronously after it closes.
        applyMatchingRegion()
        dismiss()
    }

    private fun applyMatchingRegion() {
        // Only the first country whose storeViewCode matches is applied; with no match nothing is
        // applied, yet onApplyClick still dismisses the window.
        for (country in RegionHelper.getInstance().countryList) {
            if (country.storeViewCode == this.storeViewCode) {
                applyRegion(country)
                break
            }
        }
    }

    private fun applyRegion(country: CountryResponse) {
        // The country is applied before getData starts the refresh chain.
        RegionHelper.getInstance().applyManualCountry(context, country)
        getData()
    }

    @SuppressLint("CheckResult")
    private fun getData() {
        // Each step starts only after the previous one emits: token, then whitelist domains, then
        // local strings, subscribed on the IO scheduler. Results are discarded, errors are printed
        // under the getAccessToken tag, and doFinally calls notifyRegionChanged on success and on
        // error alike.
        AccessTokenHelper.get().fetchAccessToken()
            .subscribeOn(IoScheduler.io())
            .doOnSubscribe { }
            .flatMap { UrlHelper.getInstance().getWhiteListDomains() }
            .flatMap { LocalStringUtil.getInstance().obsLoadString() }
            .observeOn(SchedulerProvider.mainThread())
            .doFinally { notifyRegionChanged() }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getAccessToken"))
    }

    private fun onToggleClick(view: View) {
        // Each tap flips isDismissed and keeps loading equal to it: a first tap from false sets
        // both to true and gives the positive button bg_cancel_button with color_000000 text.
        viewModel.isDismissed = !viewModel.isDismissed
        viewModel.loading.set(viewModel.isDismissed)
        updateButtonState()
    }

    private fun updateButtonState() {
        // Only styling changes here; the positive button's click listener stays active in both
        // states.
        if (viewModel.isDismissed) {
            binding.positiveButton.setBackgroundResource(R.drawable.bg_cancel_button)
            binding.positiveButton.setTextColor(
                ResourceHelper.resources.getColor(R.color.color_000000)
            )
        } else {
            binding.positiveButton.setBackgroundResource(R.drawable.bg_cancel_button_disabled)
            binding.positiveButton.setTextColor(
                ResourceHelper.resources.getColor(R.color.color_4D000000)
            )
        }
    }

    private fun notifyRegionChanged() {
        // SDKs are reinitialised before the home update event is posted with a new Any() as
        // payload.
        RegionHelper.getInstance().initSdks()
        RxBus.get().sendEvent("rx_event_store_home_update", Any())
    }

    fun showPopup(view: View) {
        try {
            // Dismissing first makes a repeated call show the window again, because
            // PopupWindow.showAtLocation does nothing while the window is already showing.
            if (isShowing) dismiss()
            showAtLocation(view, Gravity.BOTTOM, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDelayed(view: View) {
        createHideTimer(view).start()
    }

    private fun createHideTimer(anchor: View): CountDownTimer {
        // The timer runs 2_000 ms with 500 ms ticks; onTick does nothing, and onFinish shows the
        // popup at the anchor.
        return object : CountDownTimer(2_000, 500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                showPopup(anchor)
            }
        }
    }

    companion object {
        fun launch(
            context: Context,
            view: View,
            storeViewCode: String,
            confirmCallback: () -> Unit
        ) {
            // Exceptions from construction or from starting the timer are printed, not rethrown,
            // so launch does not pass them on to its caller.
            try {
                ChooseRegionPopupWindow(context, storeViewCode, confirmCallback)
                    .showDelayed(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
