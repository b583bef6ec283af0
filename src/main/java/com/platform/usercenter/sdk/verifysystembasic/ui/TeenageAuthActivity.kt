/*
 * Runs the teenage real-name verification flow: reads the caller's extras, checks for an account
 * token, queries the child account URL through VerifySysBasicViewModel and opens the result in a
 * bottom sheet panel. Failures and user cancellation are reported back to the caller through a
 * Messenger, and the activity then finishes. Progress emitted by SessionViewModel is turned into
 * loading or environment-check dialogs by FragmentFactory, which looks up an existing dialog by
 * tag before creating one. onDestroy clears ApkInfoUtil.reqPkgName.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Messenger
import android.text.TextUtils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.coui.appcompat.panel.COUIBottomSheetDialogFragment
import com.heytap.usercenter.accountsdk.AccountAgent
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace
import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.VerifySysProgressBean
import com.platform.usercenter.sdk.verifysystembasic.di.VerifySystemAppInject
import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent
import com.platform.usercenter.sdk.verifysystembasic.trace.rumtime.VerifySysAutoTrace
import com.platform.usercenter.sdk.verifysystembasic.ui.base.BaseActivity
import com.platform.usercenter.sdk.verifysystembasic.utils.ApkInfoUtil
import com.platform.usercenter.sdk.verifysystembasic.utils.ConstantProvider
import com.platform.usercenter.sdk.verifysystembasic.utils.SendMsgUtil
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel
import com.platform.usercenter.tools.env.EnvConstantManager
import com.platform.usercenter.tools.log.UCLogUtil

import java.lang.ref.SoftReference

import javax.inject.Inject
import javax.inject.Provider

import kotlin.jvm.JvmField

/**
 * Description: 青少年实名认证
 */
class TeenageAuthActivity : BaseActivity(){
    /**
     * scene, processToken and appPkg stay empty unless the matching intent extras are present;
     * showFragment appends them to the panel URL.
     */
    private var scene: String = ""
    private var processToken: String = ""
    private var appPkg: String = ""
    /**
     * Messenger taken from the "key_messenger" extra; it stays null if the extra is absent, and
     * every result this activity sends passes through it.
     */
    private var mMessenger: Messenger? = null
    /**
     * Set once the bottom sheet is shown, and reset to null in its dismiss listener.
     */
    private var mColorBottomSheetDialogFragment: COUIBottomSheetDialogFragment? = null
    private var mVerifySystemBasicComponent: VerifySystemBasicComponent? = null
    // 进度
    private lateinit var mSessionViewModel: SessionViewModel
    private lateinit var mViewModel: VerifySysBasicViewModel

    /**
     * Filled by inject() in onCreate; both view models are created with a factory taken from it.
     */
    @Inject
    @JvmField
    var mFactoryProvider: Provider<ViewModelProvider.Factory>? = null

    @Inject
    lateinit var mFactory: ViewModelProvider.Factory
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before the window is built.
        setTheme(R.style.verify_sys_ColorTranslucentHasActionBarStyle)
        super.onCreate(savedInstanceState)
        // Portrait is forced on ordinary phones and on foldables while folded; other devices keep
        // their default orientation.
        if (ConstantProvider.isMobilePhone || (ConstantProvider.isFoldPhone && ConstantProvider.isScreenFold)) {
            // 不支持横屏的情况
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.verify_sys_activity_teenage_main)
        // Without SDK initialisation there is no component to inject from, so the activity
        // finishes at once and sends no result.
        if (!VerifySystemAppInject.mHasInit) {
            finish()
            return
        }
        VerifySysAutoTrace.get().upload(TechnologyTrace.teenageVerify("init", "TeenageMainActivity"))
        UCLogUtil.i("TeenageAuthActivity", "create::init")
        // Injection must come before the view models are requested, because mFactoryProvider is
        // only filled by inject().
        mVerifySystemBasicComponent = VerifySystemAppInject.instance.provideVerifySystemBasicComponentFactory().create()
        mVerifySystemBasicComponent?.inject(this)
        mSessionViewModel =
            ViewModelProviders.of(this, mFactoryProvider?.get()).get(SessionViewModel::class.java)
        mViewModel =
            ViewModelProviders.of(this, mFactoryProvider?.get()).get(VerifySysBasicViewModel::class.java)

        // 展示前景loading进度
        showProgress()
        // If the intent is null, the fields keep their empty defaults and mMessenger stays null.
        val intent = intent
        if (null != intent) {
            mMessenger = intent.getParcelableExtra("key_messenger")
            // 目前调用场景
            scene = intent.getStringExtra("KEY_SCENE_PARAM") ?: ""
            // 应用包名
            appPkg = intent.getStringExtra("KEY_PACKAGE_PARAM") ?: ""
            processToken = intent.getStringExtra("KEY_PROCESS_TOKEN_PARAM") ?: ""
        }

        UCLogUtil.i("TeenageAuthActivity", "env-----${EnvConstantManager.getInstance().ENV()}")
        val token = AccountAgent.getToken(this, "")
        UCLogUtil.i("TeenageAuthActivity", "token-----isEmpty=${TextUtils.isEmpty(token)}")
        // An empty token ends the flow early: a failed result with message "noToken" is sent and
        // no URL query is made.
        if (TextUtils.isEmpty(token)) {
            SendMsgUtil.sendVerifyResultMessage(mMessenger, InnerVerifyResultData(
                "VERIFY_RESULT_CODE_FAILED",
                "noToken", InnerVerifyResultData.Data(null, false)), null, null, "VERIFY_TYPE")
            finish()
        } else {
            // Loading emissions are skipped. Non-null data opens the panel. Otherwise the failure
            // code is VERIFY_RESULT_CODE_FAILED when the status is success with no data, and the
            // result's own code as a string in any other case.
            mViewModel.queryChildAccountUrl(token, "child.account.url").observe(this){ result ->
                if (Resource.isLoading(result.status)) {
                    return@observe
                }
                if (null != result.data) {
                    UCLogUtil.i("TeenageAuthActivity", "queryChildAccountUrl-- success--")
                    // 拼接url
                    showFragment(result.data!!.requestUrl)
                } else {
                    UCLogUtil.i("TeenageAuthActivity", "queryChildAccountUrl--request--fail--")
                    SendMsgUtil.sendVerifyResultMessage(mMessenger, InnerVerifyResultData(
                        if (Resource.isSuccessed(result.status)) "VERIFY_RESULT_CODE_FAILED" else result.code.toString(),
                        result.message, InnerVerifyResultData.Data(null, false)), null, null, "VERIFY_TYPE")
                    finish()
                }
            }
        }
    }

    private fun showFragment(url : String){
        // 拼接url参数
        var requestUrl = if (url.contains("?")) "$url&appPkg=" else "$url?appPkg="
        requestUrl += "$appPkg&appScene=$scene"
        // 调用方携带了token
        if (!TextUtils.isEmpty(processToken)) {
            // processToken is added only when the caller supplied one.
            requestUrl += "&processToken=$processToken"
        }

        // The bottom sheet hosts TeenagePanelFragment as its main panel and does not open at
        // maximum height.
        val fragment: COUIBottomSheetDialogFragment = COUIBottomSheetDialogFragment()
        val colorDialogFragment = TeenagePanelFragment.newFragment(requestUrl)
        fragment.setMainPanelFragment(colorDialogFragment)
        fragment.setIsShowInMaxHeight(false)
        // When the sheet closes while the activity is not finishing, a CANCEL result is sent with
        // the data flag true, using a messenger read again from the intent. The activity then
        // finishes. If the activity is already finishing, no result is sent.
        fragment.setOnDismissListener {
            mColorBottomSheetDialogFragment = null
            if (isFinishing) {
                return@setOnDismissListener
            }
            val intent = intent
            if (null != intent) {
                val messenger = intent.getParcelableExtra<Messenger>("key_messenger")
                SendMsgUtil.sendVerifyResultMessage(messenger, InnerVerifyResultData(
                    "VERIFY_RESULT_CODE_CANCEL",
                    "", InnerVerifyResultData.Data(null, true)), null, null, "TEENAGE_TYPE")
            }
            finish()
        }
        fragment.show(supportFragmentManager, "bottom_sheet")
        mColorBottomSheetDialogFragment = fragment
    }

    /**
     * 显示进度
     */
    private fun showProgress() {
        // Each progress emission resolves a dialog by loadingType. With isShow true, an already
        // added dialog is refreshed, but only if it implements IRefreshStatus; otherwise the
        // dialog is shown under its tag. With isShow false, an added dialog is dismissed while
        // allowing state loss. An unknown loadingType yields null, and nothing happens.
        mSessionViewModel.mProgressLiveData.observe(this) { status ->
            val manager: FragmentManager = supportFragmentManager
            val fragment: DialogFragment? = FragmentFactory.createInstance(manager, status)
            if (status.isShow) {
                if (null != fragment && fragment.isAdded) {
                    (fragment as? IRefreshStatus)?.change(status)
                } else if (null != fragment) {
                    fragment.show(manager, FragmentFactory.getFragmentTag(fragment))
                }
            } else {
                if (null != fragment && fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    object FragmentFactory {

        const val SHOW_CHECK_TYPE = "show_check_type"

        const val SHOW_LOADING_TYPE = "show_loading_type"

        /**
         * Looking the dialog up by its tag lets repeated emissions reuse one dialog instead of
         * stacking new ones. A new instance is built only when no fragment with that tag is found
         * or the manager cannot be read back from the SoftReference.
         */
        fun createInstance(supportFragmentManager: FragmentManager, progress: VerifySysProgressBean): DialogFragment? {
            val softReference = SoftReference<FragmentManager>(supportFragmentManager)
            return if (progress.loadingType == SHOW_LOADING_TYPE) {
                var mInfoDataFragment: VerifyRotatingFragment? = null
                // 加载链接中的进度或者登录成功的loading
                val mgr = softReference.get()
                if (null != mgr) {
                    mInfoDataFragment =
                        mgr.findFragmentByTag(VerifyRotatingFragment.TAG) as VerifyRotatingFragment?
                }
                // A new rotating dialog receives both tip and isCancel, whereas a new check dialog
                // (below) receives only tip.
                mInfoDataFragment ?: VerifyRotatingFragment.newInstance(progress.tip, progress.isCancel)
            } else if (progress.loadingType == SHOW_CHECK_TYPE) {
                var mInfoDataFragment: VerifySysCheckEnvFragment? = null
                val mgr = softReference.get()
                if (null != mgr) {
                    mInfoDataFragment =
                        mgr.findFragmentByTag(VerifySysCheckEnvFragment.TAG) as VerifySysCheckEnvFragment?
                }
                mInfoDataFragment ?: VerifySysCheckEnvFragment.newInstance(progress.tip)
            } else {
                null
            }
        }

        /**
         * Returns the tag that createInstance searches for, so a shown dialog can be found again
         * later; any other fragment type gives null.
         */
        fun getFragmentTag(fragment: Fragment): String? {
            return if (fragment is VerifyRotatingFragment) {
                VerifyRotatingFragment.TAG
            } else if (fragment is VerifySysCheckEnvFragment){
                VerifySysCheckEnvFragment.TAG
            } else{
                null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 退出的时候清空拉起来源的包名
        ApkInfoUtil.reqPkgName = ""
    }
}
