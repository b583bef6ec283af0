/*
 * Opens a web verification page for a fragment, forwards the page's verification result to a
 * Messenger, and then closes the host activity. When the observed lifecycle reaches onCreate,
 * start registers a launcher on the activity's result registry. startWebView later launches it:
 * createIntent packs the page data and flags into the intent, and parseResult turns the returned
 * JSON into InnerVerifyResultData. The result callback sends that data with the session's business
 * parameters and finishes the activity.
 */
package com.platform.usercenter.sdk.verifysystembasic.observer

import android.content.Context
import android.content.Intent
import android.os.Messenger
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysWebExtActivity
import com.platform.usercenter.sdk.verifysystembasic.utils.JsonUtils
import com.platform.usercenter.sdk.verifysystembasic.utils.SendMsgUtil
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import com.platform.usercenter.tools.log.UCLogUtil

/**
 * @description 启动h5 进行校验
 */
@Keep
class WebViewObserver(
	private var fragment: Fragment,
	private var messenger: Messenger?,
	private var mSessionViewModel: SessionViewModel?,
	private val isPanel: Boolean,
	private val defaultToDeviceProtectedStorage: Boolean? = false
) : DefaultLifecycleObserver {

	/**
	 * Input to the launch contract; createIntent copies each field into an intent extra.
	 */
	data class WebViewData(val url: String?, val isOpenSDK: Boolean, val currentBrand: String?)
	
	/**
	 * Set only in start; using it before the owner's onCreate throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var mLauncher: ActivityResultLauncher<WebViewData>
	
	/**
	 * Registering here keeps registration before the owner is started, which a lifecycle-bound
	 * ActivityResultRegistry.register requires.
	 */
	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		start(owner)
	}
	
	/**
	 * 开始启动 h5验证
	 */
	private fun start(owner: LifecycleOwner) {
		// The key is fixed, so the observer of a recreated activity registers under the same key and
		// receives the result saved for it. If the fragment has no activity, the cast fails here.
		mLauncher = fragment.activity?.activityResultRegistry?.register(TAG, owner, object :
			ActivityResultContract<WebViewData, InnerVerifyResultData>() {
			
			override fun createIntent(context: Context, webData: WebViewData): Intent {
				val intent = Intent(fragment.requireActivity(), VerifySysWebExtActivity::class.java)
				// CLEAR_TOP reuses a web verification activity already in the task by closing the
				// activities above it, instead of stacking a second one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				intent.putExtra("key_web_url", webData?.url)
				intent.putExtra("key_open_sdk", webData?.isOpenSDK)
				intent.putExtra("key_brand", webData?.currentBrand)
				intent.putExtra("key_is_panel", isPanel)
				intent.putExtra("key_defaultToDeviceProtectedStorage",
					defaultToDeviceProtectedStorage)
				UCLogUtil.w(TAG, "createIntent defaultToDeviceProtectedStorage = $defaultToDeviceProtectedStorage")
				return intent
			}
			
			override fun parseResult(resultCode: Int, intent: Intent?): InnerVerifyResultData {
				// A missing extra becomes an empty string. If parsing yields null, the result
				// falls back to the failed code, so an intent without key_verifyResult reports
				// VERIFY_RESULT_CODE_FAILED.
				val bundleStr = if (intent?.hasExtra("key_verifyResult") == true) {
					intent.extras?.getString("key_verifyResult") as String
				} else ""
				val result = JsonUtils.stringToClass(bundleStr, InnerVerifyResultData::class.java)
				return result ?: InnerVerifyResultData("VERIFY_RESULT_CODE_FAILED")
			}
		}) {
			// Business id, request code and operate type are read when the result arrives, and
			// they are null if the session view model is null.
			SendMsgUtil.sendVerifyResultMessage(messenger,
				it,
				mSessionViewModel?.mVerifyBusinessParamConfig?.businessId,
				mSessionViewModel?.mVerifyBusinessParamConfig?.requestCode,
				mSessionViewModel?.mVerifyBusinessParamConfig?.operateType)
			// The host activity is finished after every result, whether it succeeded or failed.
			fragment.activity?.finish()
		} as ActivityResultLauncher<WebViewData>
	}
	
	
	override fun onDestroy(owner: LifecycleOwner) {
		super.onDestroy(owner)
		// Results that arrive after this point are sent with a null messenger.
		messenger = null
	}
	
	/**
	 * 启动h5
	 * @param url h5 链接
	 * @param isOpenSDK 是否是直接开放SDK 的无业务参数模式
	 */
	fun startWebView(url: String?, isOpenSDK: Boolean = false, currentBrand: String? = null) {
		// If the fragment is not added, nothing is launched and the host activity is finished
		// instead.
		if (fragment.isAdded) {
			mLauncher.launch(WebViewData(url, isOpenSDK, currentBrand))
		} else {
			fragment.activity?.finish()
		}
	}
	
	companion object {
		val TAG: String = WebViewObserver::class.java.simpleName
	}
}
