/*
 * Hosts the main tabbed screen through ActivityMainVModel. On first creation, the tab and optional
 * category come from intent extras, with the home tab as the default. When the activity is reused,
 * onNewIntent passes the intent to handleIntent, which sends RxBus events so existing pages switch
 * tab or category. The companion's intents bring an existing instance forward rather than stacking
 * a new one.
 */
package com.heytap.mall.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.heytap.mall.R
import com.heytap.mall.bean.HomeTab
import com.heytap.user.LocalUser
import com.heytap.mall.util.PurchaseOrderCountHelper
import com.heytap.store.util.NotificationUtils
import com.heytap.mall.util.ShopCartHelper
import com.heytap.mall.view.common.BaseAppCoreVModelActivity
import com.heytap.mall.viewmodel.ActivityMainVModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.heytap.store.base.core.rxbus.RxBus

class MainActivity : BaseAppCoreVModelActivity<ActivityMainVModel>() {

    override fun setupStatusBar() {
        super.setupStatusBar()
        BarUtils.transparentStatusBar(window)
        BarUtils.setStatusBarColor(this, getColor(R.color.color_page_background_light))
    }

    override fun createViewModel(): ActivityMainVModel {
        // A missing tabIndex falls back to the home tab; categoryId may be null.
        val tabIndex = intent.getIntExtra("tabIndex", HomeTab.HOME.index)
        val categoryId = intent.getStringExtra("categoryId")
        return ActivityMainVModel(tabIndex, categoryId)
    }

    fun getViewModel(): ActivityMainVModel? {
        val model = getCurrentViewModel()
        // Returns null rather than throwing when the current model is of another type, unlike the
        // cast in onBackPressed.
        return if (model is ActivityMainVModel) model else null
    }

    override fun onViewAttached(viewModel: ActivityMainVModel) {

    }

    override fun onBackPressed() {
        // Back presses go only to the view model; super.onBackPressed is not called, so closing is
        // left to it.
        val viewModel = getCurrentViewModel() as ActivityMainVModel
        viewModel.handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.fixAndroidBug5497(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY video player once the main screen is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen rechecks the cart product count and resets the message count;
        // order counts are refreshed only for a logged-in user.
        ShopCartHelper.getInstance().checkCartProductNum()
        NotificationUtils.resetMessageCount()
        if (LocalUser.getInstance().isLogin()) {
            PurchaseOrderCountHelper.getInstance().refreshCounts()
        }
        KeyboardUtils.hideSoftInput(this)
    }

    // 根据 intent 中的 tabIndex 直接显示某个指定的tab
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            // The default of -1 means no tab was requested, so nothing is sent. For example, the
            // home index with categoryId "12" sends the tab event and then a home-brand event with
            // "12"; a blank categoryId stops after the tab event.
            val tabIndex = it.getIntExtra("tabIndex", -1)
            val categoryId = it.getStringExtra("categoryId")
            if (tabIndex >= 0) {
                RxBus.get().sendEvent("rx_event_show_main_tab", tabIndex.toString())

                if (categoryId.isNullOrBlank()) {
                    return
                }

                if (tabIndex == HomeTab.HOME.index) {
                    RxBus.get().sendEvent("rx_event_show_home_brand", categoryId ?: "")
                }

                if (tabIndex == HomeTab.CATEGORY.index) {
                    RxBus.get().sendEvent("rx_event_show_category", categoryId ?: "")
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(intentFor(context, HomeTab.HOME.index))
        }

        @JvmStatic
        fun intentFor(context: Context, tabIndex: Int?, categoryId: String? = null): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("tabIndex", tabIndex)
                putExtra("categoryId", categoryId)
                // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity
                // and delivers the intent to it through onNewIntent.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }

}
