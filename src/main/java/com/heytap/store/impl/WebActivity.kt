/*
 * Hosts one CommonWebViewFragment built from Intent extras and sends system navigation to it.
 * finish() asks the fragment to go back or exit, while finishActivity() really closes the
 * activity. Back presses go only to a registered OnBackListener. Activity results are sent to the
 * Facebook callback manager and to a one-shot subject created by getActivityResult. A return from
 * notification settings is checked too. The companion functions build the launching Intents and
 * set the extras that onCreateActivityFragment reads.
 */
package com.heytap.store.impl

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import app.ui.binding.RootLayoutBinding
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.base.core.datareport.ReportIntentUtil
import com.heytap.store.base.core.rx.rxresult.ActivityResult
import com.heytap.store.base.core.rx.rxresult.ActivityResultOwner
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.vm.EmptyBaseVModel
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.KeyboardLayoutFixer
import com.heytap.store.businessbase.utils.showTopBottomToast
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.FragmentHelper
import com.heytap.store.platform.tools.SystemUIUtils
import com.heytap.store.platform.web.FileSelectorUtil
import app.dispatch.DispatcherHolder
import share.facebook.FacebookSdkState
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.message.MessageManager
import locator.ServiceLocator
import app.webview.OnBackListener

/**
 *   支持两种启动方式：
 *   1.重引导消息启动方式：调用startActivity/intentFor传递参数url Intent进行启动
 *   2.深链启动的方式：调用deepLinkStartActivity进行启动
 */
open class WebActivity : StoreBaseActivity<EmptyBaseVModel, RootLayoutBinding>(),
    ActivityResultOwner {

    /**
     * onBackPressed calls only this listener and not super, so until setBackListener is called,
     * pressing back does nothing.
     */
    private var backListener: OnBackListener? = null
    /**
     * Created by getActivityResult, given one result and then completed in onActivityResult, and
     * cleared in onDestroy.
     */
    private var activityResultSubject: Subject<ActivityResult>? = null

    /**
     * Stays null until onCreateActivityFragment runs, so finish() and hideTitleBar() do nothing
     * before then.
     */
    private var webFragment: CommonWebViewFragment? = null

    /**
     * Uses the runtime class, so a subclass reports its own simple name as pageName.
     */
    private val pageNameLazy: Lazy<String> =
        lazy { this::class.java.simpleName }
    override val layoutId: Int = R.layout.webview_activity

    override val pageName: String
        get() = pageNameLazy.value

    override fun createViewModel(): EmptyBaseVModel {
        return EmptyBaseVModel()
    }

    // 初始化 Service
    init {
        // Runs during construction, before onCreate. If no AppService is registered, the null-safe
        // call skips the lifecycle binding.
        val appService = ServiceLocator.getInstance().getService(AppService::class.java)
        appService?.bindLifeCycle(this)
    }

    /**
     * 应用类型为1时不限定屏幕方向
     */
    override fun changeScreenOrientation() {
        // App type 1 leaves the orientation free; every other type keeps the base activity's
        // orientation rule.
        if (DispatcherHolder.getDispatcher().getAppType() == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            super.changeScreenOrientation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregisterActivity in onDestroy.
        FileSelectorUtil.registerActivity(this)
    }

    override fun onCreateActivityFragment() {
        // Missing extras fall back to defaults: an empty url and newUrl, false for isShowRegion,
        // an empty source package, and true for privacy agreement.
        val url = intent.getStringExtra("data") ?: ""
        val isShowRegion = intent.getBooleanExtra("isShowRegion", false)
        val newUrl = intent.getStringExtra("newUrl") ?: ""
        val sourcePackageName =
            intent.getStringExtra("sourcePackageName") ?: ""
        //启动app时，默认为已经同意过隐私政策
        val isPrivacyAgreed = intent.getBooleanExtra("is_privacy_agreed", true)
        webFragment = CommonWebViewFragment.newInstance(
            url,
            isShowRegion,
            newUrl,
            sourcePackageName,
            isPrivacyAgreed
        )

        // 上报推送消息点击后落地页面
        webFragment?.let {
            ReportIntentUtil.reportPushMsgLandingPageFragment(intent, it)
        }

        // webFragment was assigned just above, so the !! does not throw here.
        FragmentHelper.addFragment(
            supportFragmentManager,
            webFragment!!,
            R.id.web_activity_container
        )
        // 配置 KeyboardLayoutFixer
        KeyboardLayoutFixer.apply(this)
    }

    /**
     * Every finish() call, including ones from base classes, goes through the fragment. It can
     * navigate back in web history instead of closing. Only finishActivity() calls the real
     * finish.
     */
    override fun finish() {
        // 关闭交由网页fragment处理
        webFragment?.goBackOrExit()
    }

    fun finishActivity() {
        super.finish()
    }

    override val needAppBar: Boolean by lazy {
        true
    }

    override val needLoadingView: Boolean by lazy {
        false
    }

    override val showStatusBar: Boolean
        get() = true

    override val navigationBarColor: Int
        get() = R.color.color_ffffff

    /**
     * Delegates to the fragment's hideBottomBar.
     */
    fun hideTitleBar() {
        webFragment?.hideBottomBar()
    }

    override fun onBackPressed() {
        backListener?.onBack()
    }

    fun setBackListener(backListener: OnBackListener) {
        this.backListener = backListener
    }


    override fun onStart() {
        super.onStart()
        AppLogger.log("onStart")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("onResume")
    }

    override fun onStop() {
        super.onStop()
        AppLogger.log("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.log("onDestroy")
        activityResultSubject = null
        FileSelectorUtil.unregisterActivity(this)
    }

    override fun initSystemUI() {
        super.initSystemUI()
        SystemUIUtils.applyStatusBar(window, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the Facebook SDK when its callback manager exists, before the
        // local handling.
        FacebookSdkState.callbackManager?.onActivityResult(requestCode, resultCode, data)
        // Each subject gets at most one result, because onComplete follows onNext, so a subscriber
        // sees only the first result after its getActivityResult call.
        activityResultSubject?.let { subject ->
            subject.onNext(ActivityResult(requestCode, resultCode, data))
            subject.onComplete()
        }

        val notificationManager = MessageManager
        // A return from the notification settings screen: if notifications are now enabled, an
        // RxBus event is broadcast and a toast is shown; if they are still off, nothing happens.
        if (requestCode == notificationManager.getNotificationRequestCode()) {
            //后台返回结果
            if (notificationManager.areNotificationsEnabled(this)) {
                RxBus.get().sendEvent("rx_event_notification_success", Any())
                showTopBottomToast(
                    this,
                    AppContextHolder.context.getString(R.string.str_permission_allowed)
                )
            }
        }
    }

    /**
     * Each call replaces any earlier subject, so only the latest caller gets the next result.
     * toSerialized allows onNext to be called from any thread.
     */
    override fun getActivityResult(): Subject<ActivityResult> {
        activityResultSubject = PublishSubject.create<ActivityResult>().toSerialized()
        activityResultSubject?.hide()
        return activityResultSubject!!
    }

    companion object {

        @JvmStatic
        fun deepLinkStartActivity(
            context: Context,
            url: String,
            isShowRegion: Boolean,
            newUrl: String,
            storeViewCode: String
        ) {
            // Puts storeViewCode under the "sourcePackageName" key. No FLAG_ACTIVITY_NEW_TASK is
            // added, so the context must be an Activity for startActivity to succeed.
            val intent = intentFor(
                context,
                url
            )
            intent.putExtra("isShowRegion", isShowRegion)
            intent.putExtra("newUrl", newUrl)
            intent.putExtra("sourcePackageName", storeViewCode)
            context.startActivity(intent)
        }


        @JvmStatic
        fun intentFor(context: Context, url: String): Intent {
            // Sets only "data"; every other extra takes its default in onCreateActivityFragment.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("data", url)
            return intent
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            url: String,
            sourcePage: String? = "",
            churchCode: String? = "",
            pushData: String? = "",
            isPrivacyAgreed: Boolean = true
        ) {
            val intent = intentFor(
                context,
                url
            )
            // NEW_TASK lets this launch from a non-Activity context, such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("is_privacy_agreed", isPrivacyAgreed)
            // Null or blank optional values are left out of the Intent rather than stored as empty
            // strings. This class does not read these three keys itself.
            if (!sourcePage.isNullOrBlank()) {
                intent.putExtra("source_from", sourcePage)
            }
            if (!churchCode.isNullOrBlank()) {
                intent.putExtra("message_id", churchCode)
            }
            if (!pushData.isNullOrBlank()) {
                intent.putExtra("push_data", pushData)
            }
            context.startActivity(intent)
        }

    }
}
