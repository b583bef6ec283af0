/*
 * Starts the verification flow inside its host activity. onCreate builds the injection component
 * and reads the messenger, parameter config, optional JSON extras and panel flag from the activity
 * intent. It then fetches two activity-scoped view models and registers two lifecycle observers
 * that share them. Next it records biometric and lock-screen capability in AuthenticateUtil's
 * static flags, then posts the environment-check progress and starts info gathering, whose result
 * goes into the session view model before SelectActionTypeObserver.startWork runs.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.Messenger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.heytap.usercenter.accountsdk.utils.GsonUtil
import com.platform.usercenter.ac.biometric.observer.BiometricFragmentObserver
import com.platform.usercenter.ac.biometric.observer.BiometricObserver
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.biometric.AuthenticateUtil
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessExtraParams
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.data.VerifySysProgressBean
import com.platform.usercenter.sdk.verifysystembasic.di.VerifySystemAppInject
import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent
import com.platform.usercenter.sdk.verifysystembasic.observer.SelectActionTypeObserver
import com.platform.usercenter.sdk.verifysystembasic.observer.WebViewObserver
import com.platform.usercenter.sdk.verifysystembasic.ui.base.BaseFragment
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel
import com.platform.usercenter.tools.log.UCLogUtil
import javax.inject.Inject

class VerifySysMainFragment : BaseFragment() {

    companion object {
        const val TAG = "VerifySysMainFragment"
    }

    /**
     * Result of checkBiometricChange that setBiometricData reads as unchanged enrollment; any
     * other result clears the stored key.
     */
    private val biometricNotChange = -1007
    /**
     * The biometric observer, the change check and the key removal all use this one name, so all
     * three act on the same stored key.
     */
    private val KEY_NAME = "account_biometric"

    private lateinit var mViewModel: VerifySysBasicViewModel

    @Inject
    lateinit var mFactory: ViewModelProvider.Factory

    /**
     * Stays null when the injection graph was not initialised.
     */
    var mVerifySystemBasicComponent: VerifySystemBasicComponent? = null

    private lateinit var mSessionViewModel: SessionViewModel
    private lateinit var mWebViewObserver: WebViewObserver
    private lateinit var mSelectActionTypeObserver: SelectActionTypeObserver

    private var mMessenger: Messenger? = null
    private var mVerifyBusinessParamConfig: VerifyBusinessParamConfig? = null

    private var mIsPanel: Boolean = false
    private var defaultToDeviceProtectedStorage: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verify_sys_fragment_main, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without initialisation this returns before any setup, so the lateinit view models and
        // observers stay unset and no environment check starts.
        if (!VerifySystemAppInject.mHasInit) {
            UCLogUtil.i(TAG, "create::init false")
            return
        }

        mVerifySystemBasicComponent = VerifySystemAppInject.instance
            .provideVerifySystemBasicComponentFactory().create()
        mVerifySystemBasicComponent?.inject(this)
        getActivity()?.intent?.let {
            mMessenger = it.getParcelableExtra("key_messenger")
            mVerifyBusinessParamConfig = it.getParcelableExtra("key_verify_param")
            val extraParams = it.getStringExtra("key_extra_params")
            // The extras come as JSON, and only deviceId is overlaid on a builder seeded with the
            // parcelled config; defaultToDeviceProtectedStorage stays false when the extra is
            // absent.
            if (extraParams != null) {
                val obj = GsonUtil.fromJson(extraParams, VerifyBusinessExtraParams::class.java)
                val builder = VerifyBusinessParamConfig.Builder(mVerifyBusinessParamConfig)
                mVerifyBusinessParamConfig = builder.deviceId(obj.deviceId).create()
                defaultToDeviceProtectedStorage = obj.defaultToDeviceProtectedStorage
                UCLogUtil.w(
                    TAG,
                    "VerifySysMainFragment defaultToDeviceProtectedStorage = $defaultToDeviceProtectedStorage"
                )
            }
            mIsPanel = it.getBooleanExtra("key_is_panel", false)
        }

        // Scoped to the activity, so other fragments of the same activity that ask with this
        // factory get the same instances.
        mSessionViewModel = ViewModelProviders.of(requireActivity(), mFactory).get(SessionViewModel::class.java)
        mViewModel = ViewModelProviders.of(requireActivity(), mFactory).get(VerifySysBasicViewModel::class.java)

        mSessionViewModel.mVerifyBusinessParamConfig = mVerifyBusinessParamConfig
        // Built before SelectActionTypeObserver, which takes it as a constructor argument.
        mWebViewObserver = WebViewObserver(this, mMessenger, mSessionViewModel, mIsPanel, defaultToDeviceProtectedStorage)
        lifecycle.addObserver(mWebViewObserver)

        mSelectActionTypeObserver =
            SelectActionTypeObserver(
                this,
                mMessenger,
                mWebViewObserver,
                mViewModel,
                mSessionViewModel,
                defaultToDeviceProtectedStorage
            )
        lifecycle.addObserver(mSelectActionTypeObserver)

        setBiometricData()

        checkEnv()
    }

    private fun setBiometricData() {
        val observer: BiometricObserver = BiometricFragmentObserver(this, KEY_NAME)
        // Apart from isNotChangedBiometric, the flags in this method are only ever set to true
        // here and never reset, so a true left from earlier stays.
        val fingerSupport = observer.supportBiometric(15)
        if (fingerSupport) {
            AuthenticateUtil.supportBiometric = true
        }
        //判断锁屏密码
        val keyguardManager = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (keyguardManager.isKeyguardSecure) {
            AuthenticateUtil.supportLockScreen = true
        }

        //如果指纹和面部都不支持
        if (!observer.supportBiometric(15)
            && !observer.supportBiometric(32768)) {
            AuthenticateUtil.notInPutBiometric = true
        }
        // For example, a result of -1007 makes isNotChangedBiometric true and keeps the key; any
        // other value, say 0, makes it false and the key is removed.
        val notChangeCode = observer.checkBiometricChange(KEY_NAME, 15)
        AuthenticateUtil.isNotChangedBiometric = notChangeCode == biometricNotChange
        if (!AuthenticateUtil.isNotChangedBiometric) {
            observer.removeKey(KEY_NAME)
        }
    }

    private fun checkEnv() {
        // Sets the check-environment progress synchronously, before the gathering call below is
        // made.
        mSessionViewModel.mProgressLiveData.value = VerifySysProgressBean.create(
            R.string.verify_sys_check_env_str,
            true, true, "show_check_type"
        )
        // Observed with this fragment as lifecycle owner, so each emission stores the result and
        // calls startWork again.
        mViewModel.gatherInfo().liveData.observe(this) {
            UCLogUtil.i(TAG, "gatherInfo done")
            // The cast throws if the gathered value is a non-null object that is not a String.
            mSessionViewModel.mEnvStr = it as String?
            mSelectActionTypeObserver.startWork()
        }
    }
}
