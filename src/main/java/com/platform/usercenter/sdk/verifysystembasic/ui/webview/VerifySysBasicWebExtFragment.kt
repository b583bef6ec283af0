/*
 * Shows one verification web page in a WebView and reports its outcome to the hosting activity as
 * a JSON string under key_verifyResult, with result code 145. Arguments read in dealParam set the
 * URL and whether the page sits inside a bottom-sheet panel (mPanel). That flag changes how new
 * pages are stacked and how going back works. Pages opened from JavaScript through openNewWebView
 * become new instances of this fragment that inherit the panel and storage flags. Back press, the
 * home button and a JS finish call all end in backStack, which either pops one page or finishes
 * the activity.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.annotation.Style
import com.heytap.webpro.core.ViewReceiver
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.jsapi.JsApiResponse
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.open.OpenSdkClient
import com.platform.usercenter.sdk.verifysystembasic.ui.base.BaseVerifySysWebExtFragment
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysWebExtActivity.Companion.KEY_BRAND
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysWebExtActivity.Companion.KEY_OPEN_SDK
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysWebExtActivity.Companion.KEY_PANEL
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysWebExtActivity.Companion.KEY_WEB_URL
import com.platform.usercenter.sdk.verifysystembasic.utils.ApkInfoUtil
import com.platform.usercenter.sdk.verifysystembasic.utils.JsonUtils
import com.platform.usercenter.sdk.verifysystembasic.utils.WebViewHelper
import com.platform.usercenter.tools.json.JsonUtil
import com.platform.usercenter.tools.log.UCLogUtil
import org.json.JSONObject

@Style(name = "verify_sys", activity = VerifySysWebExtActivity::class)
class VerifySysBasicWebExtFragment : BaseVerifySysWebExtFragment() {

    private var mBrand: String? = null
    private var mOpenSdk = false
    private lateinit var mUrl: String
    /**
     * When true, pages are added to the parent panel fragment's child fragment manager instead of
     * the activity's container, and the root view is shifted up.
     */
    private var mPanel = false
    /**
     * Not used for loading here; it is forwarded to every page opened by openNewWebView.
     */
    private var defaultToDeviceProtectedStorage = false


    /**
     * Shared by the system back callback, the toolbar home button and the panel's key listener. If
     * the base class flag checkBackPress is set, the page gets to handle back through the
     * KEY_JS_BACK_PRESS script method; otherwise backAction reports a cancel result and leaves.
     */
    fun checkWebBack() {
        UCLogUtil.i("checkBackPress: $checkBackPress")
        if (checkBackPress) {
            runJSMethod(KEY_JS_BACK_PRESS)
        } else {
            backAction()
        }
    }

    /**
     * Builds the user agent from the previous one plus the open-SDK state, current brand and exp
     * flag held by OpenSdkClient, then adds the "account" business tag; returns null if no builder
     * is produced.
     */
    override fun customUaString(previousUa: String?): String? {
        return WebViewHelper.getUaBuilder(previousUa, requireActivity(), OpenSdkClient.get().isOpen, OpenSdkClient.get().curBrand, OpenSdkClient.get().isExp)?.appendBusiness("account")?.buildString()

    }

    /**
     * Must run before onViewCreated and startLoad, because both read mUrl, which is lateinit and
     * set only here.
     */
    override fun dealParam() {
        super.dealParam()
        requireArguments().run {
            // The second argument is used only when the key is absent.
            mUrl = getString(KEY_WEB_URL, "null")
            mOpenSdk = getBoolean(KEY_OPEN_SDK, false)
            mBrand = getString(KEY_BRAND, null)
            mPanel = getBoolean(KEY_PANEL, false)
            defaultToDeviceProtectedStorage = getBoolean("key_defaultToDeviceProtectedStorage", false)
            UCLogUtil.w(TAG, "VerifySysBasicWebExtFragment defaultToDeviceProtectedStorage=$defaultToDeviceProtectedStorage")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. Each stacked page registers its own callback, and the dispatcher calls the
        // most recently added enabled one, so back goes to the top page.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    checkWebBack()
                }
            })
    }

    override fun onCreateView(root: ViewGroup?, savedInstanceState: Bundle?, create: ViewReceiver) {
        super.onCreateView(root, savedInstanceState, create)
        if (mPanel) {
            // Pulls the content up by the verify_sys_20dp dimension and gives the app bar the
            // panel background colour so it blends into the bottom sheet.
            mRootView.setPadding(0, -resources.getDimension(R.dimen.verify_sys_20dp).toInt(), 0, 0)
            mColorAppBarLayout.setBackgroundColor(resources.getColor(R.color.ac_panel_global_bg))
        }
    }

    /**
     * Loads the URL as soon as the view exists; AutoTrackHelper.loadUrl2 records the same load for
     * tracking.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView?.let {
            it.loadUrl(mUrl)
            AutoTrackHelper.loadUrl2(it, mUrl)
        }
    }

    /**
     * Returning true tells the JS bridge the call was handled; the response itself is sent inside
     * openNewWebView.
     */
    override fun onOpenWebView(argumentJsonObject: JsApiObject?, callBackFunction: IJsApiCallback?): Boolean {
        openNewWebView(argumentJsonObject, callBackFunction)
        return true
    }

    /**
     * Exposes the same page-opening action to scripts as method "open" of product "verify_sys".
     */
    @JsApi(
        product = "verify_sys",
        method = "open"
    )

    fun onOpenWebViewEx( argumentJsonObject: JsApiObject?, callBackFunction: IJsApiCallback?) {
        openNewWebView(argumentJsonObject, callBackFunction)
    }

    /**
     * Sets result 145 with the raw JSON before deciding where to go. Based on data.ticket: if it
     * is empty (including when parsing fails), the fragment goes back one page. If it is
     * "isFinish", the activity's decor view is made visible. Otherwise, with no data.callbackUrl
     * the activity finishes, and with one, that URL loads in this WebView. Example:
     * {"data":{"ticket":"t1","callbackUrl":""}} finishes the activity.
     */
    override fun onJsFinish(argumentJsonObject: JsApiObject?, callBackFunction: IJsApiCallback?): Boolean {
        val jsonObject = argumentJsonObject?.asObject()
        UCLogUtil.i("onJsFinish done setResult")
        // With a null argument the string is empty, so the JSONObject constructor throws. The
        // error is logged and ticket stays empty, which leads to backStack.
        val originJsonStr = jsonObject?.toString() ?: ""
        activity?.apply {
            var ticket = ""
            var callbackUrl = ""
            try {
                val verifyResultData = JSONObject(originJsonStr)
                ticket = JsonUtil.getjsonString(verifyResultData.optJSONObject("data"), "ticket")
                callbackUrl = JsonUtil.getjsonString(verifyResultData.optJSONObject("data"), "callbackUrl")
            } catch (e: Exception) {
                UCLogUtil.e(TAG, e)
            }
            // Inside apply, intent, setResult, finish and window belong to the activity, not the
            // fragment.
            intent?.let { it.putExtra("key_verifyResult", originJsonStr) }
            setResult(145, intent)
            if (TextUtils.isEmpty(ticket)) {
                backStack(this)
            } else if (ticket == "isFinish") {
                window.decorView.visibility = View.VISIBLE
            } else {
                if (callbackUrl.isEmpty()) finish() else  mWebView?.let {
                    it.loadUrl(callbackUrl)
                    AutoTrackHelper.loadUrl2(it, callbackUrl)
                }
            }
        }
        return true
    }

    /**
     * Panel mode adds the new page on top inside the parent fragment's child manager and records a
     * back stack entry, so backStack can pop it later. Other modes use the base implementation. A
     * null fragment does nothing.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun showNewFragment(
        activity: FragmentActivity, fragment: Fragment?,
        containerViewId: Int,
        bundle: Bundle?,
        isShowAnim: Boolean
    ) {
        if (fragment != null) {
            bundle?.let {
                fragment.arguments = it
            }
            if (mPanel) {
                // The parent here is the panel fragment that put the root page into its own child
                // manager.
                val fragmentManager = parentFragment?.childFragmentManager!!
                val transaction = fragmentManager.beginTransaction()
                try {
                    if (isShowAnim) {
                        // The arguments are enter, exit, popEnter and popExit: only the exit and
                        // pop-exit steps are animated.
                        transaction.setCustomAnimations(
                            0,
                            R.anim.verify_sys_slide_in_left,
                            0,
                            R.anim.verify_sys_slide_out_right
                        )
                    }
                    transaction.add(containerViewId, fragment).addToBackStack(null)
                    // Allows the commit after the state has been saved, where a plain commit would
                    // throw; the transaction may then be lost on restore.
                    transaction.commitAllowingStateLoss()
                } catch (e: Exception) {
                    UCLogUtil.e(TAG, e)
                }
            } else {
                super.showNewFragment(activity, fragment, containerViewId, bundle, isShowAnim)
            }
        }
    }

    @Instrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow follows the same path as the system back key.
            android.R.id.home -> {
                checkWebBack()
                AutoTrackHelper.trackMenuItem(this, item)
                true
            }
            else -> {
                val handled = super.onOptionsItemSelected(item)
                AutoTrackHelper.trackMenuItem(this, item)
                handled
            }
        }
    }

    /**
     * In panel mode, the panel's own root page is also a back stack entry, so a count of 1 means
     * only the root page is left. Example: root plus one opened page gives 2, so pop back to the
     * root; at 1 the activity finishes. With no parent fragment nothing happens.
     */
    override fun backStack(activity: FragmentActivity) {
        if (mPanel) {
            val lastFragment = parentFragment?.childFragmentManager
            lastFragment?.let {
                if (it.backStackEntryCount > 1) {
                    it.popBackStack()
                } else {
                    activity.finish()
                }
            }
        } else {
            super.backStack(activity)
        }
    }

    /**
     * Reports a user cancel: both type fields are VERIFY_RESULT_CODE_CANCEL, the result is
     * serialized as JSON with the same key and code as onJsFinish, then one page is removed.
     */
    private fun backAction() {
        val verifyEventType = "VERIFY_RESULT_CODE_CANCEL"
        val verifyResultData = InnerVerifyResultData(
            verifyEventType,
            verifyEventType,
            InnerVerifyResultData.Data(null, true)
        )
        val originJsonStr = JsonUtils.toJson(verifyResultData)
        activity?.apply {
            intent?.let { it.putExtra("key_verifyResult", originJsonStr) }
            setResult(145, intent)
            backStack(this)
        }
    }

    /**
     * The JS caller gets success as soon as the argument object exists, before the page is shown;
     * a null argument gets a failure and nothing opens.
     */
    private fun openNewWebView(argumentJsonObject: JsApiObject?, callBackFunction: IJsApiCallback?) {
        val JsonObject = argumentJsonObject?.asObject()
        if (JsonObject != null) {
            JsApiResponse.invokeSuccess(callBackFunction, JSONObject())
        } else {
            JsApiResponse.invokeFailed(callBackFunction, "argumentJsonObject is null ")
            return
        }
        UCLogUtil.i(TAG, "onOpenWebViewExecutor done setResult ")
        activity?.let {
            // The new page's URL comes from the "content" field; optString gives an empty string
            // when the field is missing.
            val url: String? = JsonObject?.optString("content")
            val args = Bundle().apply {
                putString(KEY_WEB_URL, url ?: "")
                // The open-SDK state and brand are read fresh from OpenSdkClient, not copied from
                // this page's arguments.
                putBoolean(KEY_OPEN_SDK, OpenSdkClient.get().isOpen)
                putString(KEY_BRAND, OpenSdkClient.get().curBrand)
                putBoolean(KEY_PANEL, mPanel)
                putBoolean("key_defaultToDeviceProtectedStorage", defaultToDeviceProtectedStorage)
            }
            // The container id must match the mode: panel_container inside the panel,
            // fragment_container_view in the full-screen activity layout.
            if (mPanel) {
                showNewFragment(
                    it,
                    VerifySysBasicWebExtFragment(),
                    R.id.panel_container,
                    args,
                    true
                )

            } else {
                showNewFragment(
                    it,
                    VerifySysBasicWebExtFragment(),
                    R.id.fragment_container_view,
                    args,
                    true
                )
            }
        }
    }

    /**
     * Reloads mUrl, skipping an empty one; the load is recorded for tracking like the first load.
     */
    override fun startLoad() {
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView?.let {
                it.loadUrl(mUrl)
                AutoTrackHelper.loadUrl2(it, mUrl)
            }
        }
    }

    /**
     * The product string comes from ApkInfoUtil for the current context.
     */
    override fun getProductId(): String {
        return ApkInfoUtil.getProductStr(requireContext())
    }
}
