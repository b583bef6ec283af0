/*
 * Builds a header-plus-list screen for choosing the account environment. When the view attaches,
 * it first toasts the stored choice and then fills the adapter with five entries. Each entry's
 * position, 0 to 4, is the integer saved under the "account_env" preference. Tapping an entry
 * writes that index, re-runs the analytics initializer against the app context, and toasts a hint
 * naming the entry. The header is a centered title, and tapping it finishes the hosting activity.
 */
package com.heytap.mall.viewmodel

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBinding
import com.heytap.store.AppEnvironment
import com.heytap.mall.R
import com.heytap.store.context.AppContext
import com.heytap.store.context.initializer.AnalyticsInitializer
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.showToast
import com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel
import framework.mvvm.view.binding.holder.ActivityBindingHolder

import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.cache.sp.SharedPreHelper
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ActivityAccountEnvSwitchVModel :
    HFRecyclerVModel<ActivityBindingHolder<FrameHeaderRecyclerFooterBinding>>() {

    private val backgroundColorRes by lazy {
        R.color.color_f5f6f9
    }

    override fun getBackgroundColorResId(): Int {
        return backgroundColorRes
    }

    override fun onViewAttached(view: View) {
        loadEnvItems()
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        ViewModelBinder.bind(header(), this, createHeaderViewModel())
    }

    /**
     * The order of these calls fixes each stored index: release 0, test1 1, test3 2, dev 3, pre 4.
     * getEnvContent decodes the same mapping, so the two must change together. The
     * current-environment toast is shown before any row is added.
     */
    private fun loadEnvItems() {
        showCurrentEnv()
        addEnvItem(LocalStringUtil.getAccountEnv().releaseEnv.orEmpty(), 0)
        addEnvItem(LocalStringUtil.getAccountEnv().test1Env.orEmpty(), 1)
        addEnvItem(LocalStringUtil.getAccountEnv().test3Env.orEmpty(), 2)
        addEnvItem(LocalStringUtil.getAccountEnv().devEnv.orEmpty(), 3)
        addEnvItem(LocalStringUtil.getAccountEnv().preEnv.orEmpty(), 4)
        // The adapter is refreshed once, after all five rows are in place.
        adapter.notifyDataSetChanged()
    }

    private fun addEnvItem(envName: String, index: Int) {
        adapter.add(
            createEnvItemViewModel(
               envName,
                index,
            )
        )
    }

    private fun createEnvItemViewModel(
            name: String,
            index: Int
    ): ItemGeneralMeMenuVModel
    {
        // The click lambda captures this row's index and name, so each row writes its own
        // position. For example, tapping the third row stores 2, which showCurrentEnv later
        // resolves through getEnvContent(2) to test3Env.
        return ItemGeneralMeMenuVModel(
                name,
                clickCallback = {
                    // Persist the chosen environment and re-run the initializer so it takes effect
                    SharedPreHelper.putInt("account_env", index)
                    AnalyticsInitializer.create().second.initialize(AppContext.me())
                    showToast(
                            String.format(
                                    LocalStringUtil.getAccountEnv().switchEnvHint.orEmpty(),name
                            )
                    )
                },
        )
    }

    private fun createHeaderViewModel(): ItemGeneralSecondaryTitleVModel {
        return ItemGeneralSecondaryTitleVModel().apply {
            titleField.set("Account Env Switch")
            setGravity(Gravity.CENTER)
            setClickCallback {
                // Inside apply the receiver is the header model, so the qualified this is needed
                // to reach the screen's own viewIF and its activity.
                this@ActivityAccountEnvSwitchVModel.viewIF.activity.finish()
            }
        }
    }


    private fun showCurrentEnv(){
        // Without a stored value, builds that are neither official nor pre default to env 1
        val env = SharedPreHelper.getInt2("account_env", if(AppEnvironment.isOfficial.not() && AppEnvironment.isPre.not()) 1 else 0)
        showToast(
            "Current ENV ${getEnvContent(env).orEmpty()}!!!"
        )
    }

    /**
     * Cases 3 and 4 are listed out of order but still match the indices given in loadEnvItems. Any
     * value outside 0 to 4 gives null, which showCurrentEnv turns into an empty name in its toast.
     */
    private fun getEnvContent(env: Int): String? {
        return when(env){
            0 -> LocalStringUtil.getAccountEnv().releaseEnv
            1 -> LocalStringUtil.getAccountEnv().test1Env
            2 -> LocalStringUtil.getAccountEnv().test3Env
            4 -> LocalStringUtil.getAccountEnv().preEnv
            3 -> LocalStringUtil.getAccountEnv().devEnv
            else -> null
        }
    }
}
