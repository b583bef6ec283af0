/*
 * Builds the settings screen. On attach, the list gets a spacer, the settings card, a second
 * spacer and, only for a logged-in user, a logout button. Tapping the card records a popup
 * exposure and opens a clear-cache confirm dialog. Confirming shows the loading page registered in
 * init and clears the cache. After 2500 ms it writes the new cache size into the tapped item's
 * subtitle, hides the loading page and shows a toast. Every dialog exit is tracked under
 * popup_type clearcache_popup. onDestroy dismisses any showing dialog and LoadingHelper before
 * calling super.
 */
package com.heytap.mall.viewmodel.me.settings

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBinding
import com.heytap.store.AppEnvironment
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.helper.LoadingHelper
import com.heytap.user.LocalUser
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.showToast
import com.heytap.mall.view.GeneralLeftRightConfirmDialog
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import com.heytap.mall.viewmodel.ItemVerticalSpaceVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.utils.runDelayed
import framework.mvvm.view.binding.holder.ActivityBindingHolder

class ActivitySettingVModel : HFRecyclerVModel<ActivityBindingHolder<FrameHeaderRecyclerFooterBinding>>() {

    private val backgroundColorRes: Int by lazy {
        R.color.windowBackground
    }

    init {
        // Registers the loading page that showLoadingView uses in the confirm path; a null hint
        // string falls back to empty text.
        addLoadingViewCreator(PageLoadingVModel(
                this,
                LocalStringUtil.getMe().clearCacheLoadingHint
                        ?: ""))
    }

    private fun createSettingHeaderVModel(): BaseViewModel<*> {
        return ItemGeneralSecondaryTitleVModel().apply {
            setTitle(LocalStringUtil.getMe().setting ?: "")
            // The visible flag is switched off here, while the about-us header leaves it
            // unchanged.
            getVisibleFlag.set(false)
            setGravity(Gravity.CENTER)
            setClickCallback { this@ActivitySettingVModel.viewIF.activity.finish() }
        }
    }

    private fun createLogOutItemViewModel(): BaseViewModel<*> {
        return ItemAccountSettingLogOutButton {
            adapter.let {
                // addSettingItems appends the logout button last, so removing the final item drops
                // that button before the activity closes.
                it.remove(it.getItems()[it.getItems().size - 1]); it.notifyChanged()
            }
            viewIF.activity.finish()
        }
    }

    private fun createSettingCardViewModel(): ItemSettingCardVModel {
        // The callback receives the tapped menu item, which is passed on so its subtitle can be
        // rewritten after clearing.
        return ItemSettingCardVModel {
            trackPopupExposure()
            showClearCacheDialog(it)
        }
    }

    private fun createVerticalSpaceViewModel(@DimenRes heightResId: Int): BaseViewModel<*> {
        return ItemVerticalSpaceVModel().apply {
            // height holds a dimension resource id, for example R.dimen.size_10, not a pixel
            // value.
            height.set(heightResId)
        }
    }

    private fun addSettingItems() {
        adapter.let {
            it.add(createVerticalSpaceViewModel(R.dimen.size_10))
            it.add(createSettingCardViewModel())
            it.add(createVerticalSpaceViewModel(R.dimen.size_25))
            // Login is checked only at attach time, so the list ends up with 4 items when logged
            // in and 3 otherwise.
            if (LocalUser.getInstance().isLogin()) it.add(createLogOutItemViewModel())
            it.notifyDataSetChanged()
        }
        updatePageState()
    }

    /**
     * This records the same event as trackPopupButtonClick with a fixed type 3 and the name close.
     * The three exits are therefore typed 1 (no), 2 (yes) and 3 (close).
     */
    private fun trackPopupCloseClick() {
        val analytics = NearxAnalytics.POPUP_CLICK
        TrackEventBuilder
                .create(analytics.typeId, analytics.eventId)
                .add("popup_type", "clearcache_popup")
                .add("button_type", "3")
                .add("button_name", "close")
                .commit()
    }

    private fun trackPopupExposure() {
        val analytics = NearxAnalytics.POPUP_EXP
        TrackEventBuilder
                .create(analytics.typeId, analytics.eventId)
                .add("popup_type", "clearcache_popup")
                .commit()
    }

    private fun trackPopupButtonClick(buttonType: String, buttonName: String) {
        val analytics = NearxAnalytics.POPUP_CLICK
        TrackEventBuilder
                .create(analytics.typeId, analytics.eventId)
                .add("popup_type", "clearcache_popup")
                .add("button_type", buttonType)
                .add("button_name", buttonName)
                .commit()
    }

    /**
     * Keeps the latest dialog so that a repeat tap and onDestroy can dismiss it.
     */
    private var confirmDialog: GeneralLeftRightConfirmDialog? = null

    //通用左右对话框样式 显示清除缓存
    private fun showClearCacheDialog(itemAccountSettingMenuVModel: ItemAccountSettingMenuVModel) {
        // Dismisses the old dialog before the reference is replaced, so it is not left on screen
        // with no handle to close it.
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
        }
        // The three lambdas are the no button, the yes button and the close action, as the
        // tracking each one records shows.
        confirmDialog = GeneralLeftRightConfirmDialog.createClearCacheDialog(context, {
            trackPopupButtonClick("1", LocalStringUtil.getDialog().no ?: "")

        }, {
            //确定
            trackPopupButtonClick("2", LocalStringUtil.getDialog().yes ?: "")
            // do with loading
            showLoadingView()
            AppEnvironment.clearCache()
            // The subtitle is read only after the fixed 2500 ms, however long clearCache takes, so
            // the loading page stays up for at least that long.
            runDelayed(2500) {
                // do with updating
                itemAccountSettingMenuVModel.subtitle.set(AppEnvironment.formatCacheSize())
                hideLoadingView()
                showToast(LocalStringUtil.getMe().clearanceToComplete ?: "")
            }

        }, {
            trackPopupCloseClick()
        })
        //show
        confirmDialog?.show()
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // attach the title bar view model to the header container
        ViewModelBinder.bind(header(), this, createSettingHeaderVModel())
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive its context.
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
        }
        // LoadingHelper is dismissed separately from hideLoadingView.
        LoadingHelper.dismiss()
        super.onDestroy()
    }

    override fun onViewAttached(view: View) {
        // Each attach appends the whole item set again.
        addSettingItems()
    }

    override fun getBackgroundColorResId(): Int {
        return backgroundColorRes
    }
}
