/*
 * Hosts the shopping cart as a standalone screen. It adds a CartFragment into the container of its
 * layout and reports a cart page start in two places: when launched through the companion start
 * helper, and when the fragment is attached. The launch source travels in the "source_from" extra
 * from start to onCreateActivityFragment. Back presses go only to the listener set through
 * setBackListener.
 */
package com.heytap.store.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import app.dispatch.DispatcherHolder
import locator.ServiceLocator
import app.ui.binding.RootLayoutBinding
import app.webview.OnBackListener
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.base.core.datareport.ReportIntentUtil
import com.heytap.store.base.core.datareport.helper.ReportConversionRateHelper
import com.heytap.store.base.core.vm.EmptyBaseVModel
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.impl.R
import com.heytap.store.platform.tools.FragmentHelper
import com.heytap.store.view.fragment.CartFragment

/**
 * 购物车独立页面适用
 *
 */
class CartActivity : StoreBaseActivity<EmptyBaseVModel, RootLayoutBinding>() {

    private val pageNameLazy: Lazy<String> = lazy { this.javaClass.simpleName }
    private val needAppBarLazy: Lazy<Boolean> = lazy { true }
    private val needLoadingViewLazy: Lazy<Boolean> = lazy { false }
    override val layoutId: Int
        get() = R.layout.webview_activity
    override val navigationBarColor: Int
        get() = R.color.color_ffffff
    override val showStatusBar: Boolean
        get() = true

    /**
     * Runs at construction, before onCreate. If no AppService is registered, find yields null and
     * the lifecycle binding is skipped.
     */
    init {
        val service = ServiceLocator.container.registry().find(AppService::class.java)
        service?.bindLifeCycle(this)
    }

    override fun changeScreenOrientation() {
        // App type 1 lets the orientation follow the device; every other type keeps the base class
        // behaviour.
        if(DispatcherHolder.getDispatcher().getAppType() == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }else{
            super.changeScreenOrientation()
        }
    }


    override fun createViewModel(): EmptyBaseVModel {
        return EmptyBaseVModel()
    }

    override fun onCreateActivityFragment() {
        val fragment = CartFragment.newInstance()
        ReportIntentUtil.reportPushMsgLandingPageFragment(intent, fragment)
        FragmentHelper.addFragment(
            supportFragmentManager, fragment,
            R.id.web_activity_container
        )
        val sourceName: String? = intent.getStringExtra("source_from")
        // sourceName is null when the activity was started without the extra, for example through
        // intentFor. pageName here resolves to the instance property, the class simple name, not
        // to the companion constant.
        ReportConversionRateHelper.reportCartPageStartSuccess(sourceName,pageName)
    }

    override val needAppBar: Boolean
        get() = needAppBarLazy.value
    override val needLoadingView: Boolean
        get() = needLoadingViewLazy.value
    override val pageName: String
        get() = pageNameLazy.value

    /**
     * super is not called, so with no listener set, back does nothing and the activity stays open.
     */
    override fun onBackPressed() {
        /**
         * 购物车fragment 返回按钮监听
         */
        backListener?.onBack()
    }

    private var backListener : OnBackListener ?= null

    fun setBackListener(backListener: OnBackListener){
        this.backListener = backListener
    }

    companion object {
        /**
         * Read by start() in the companion scope; inside the class body the instance pageName
         * property shadows it.
         */
        const val pageName = "CartActivity"

        /**
         * 获取CartActivity启动的Intent
         */
        @JvmStatic
        fun intentFor(context: Context) = createIntent(context)

        /**
         * Unlike intentFor, this path sets source_from and sends the start report.
         */
        @JvmStatic
        fun startActivity(context: Context,sourceName: String?) {
            start(context,sourceName)
        }

        private fun createIntent(context: Context): Intent {
            val intent = Intent(context, CartActivity::class.java)
            return intent
        }

        /**
         * The start report fires right after startActivity returns, before the new activity
         * exists; the matching success report is sent later from onCreateActivityFragment.
         */
        fun start(context: Context,sourceName: String?) {
            val intent = createIntent(context)
            intent.putExtra("source_from", sourceName)
            context.startActivity(intent)
            //打开购物车时，上报跳转来源
            ReportConversionRateHelper.reportCartPageStart(sourceName,pageName)
        }
    }
}
