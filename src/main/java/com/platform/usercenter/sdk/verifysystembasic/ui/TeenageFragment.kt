/*
 * Shows a web page in a wrap-content layout and links the page's JS calls to the host activity.
 * newFragment puts the URL into the arguments, dealParam stores it in mUrl, onCreateView builds
 * the views and hands them to the base-class receiver, and onViewCreated loads the page. A back
 * press goes through checkWebBack, which either asks the page through a JS call or sets a cancel
 * result and pops back. The page ends the flow through onJsFinish, which sends a result over a
 * Messenger from the activity intent and then closes the bottom sheet or the activity. "open"
 * requests start a separate web activity.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Messenger
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.coui.appcompat.panel.COUIBottomSheetDialogFragment
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.core.ViewReceiver
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.JsApiObject
import com.heytap.webpro.jsapi.JsApiResponse
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.open.OpenSdkClient
import com.platform.usercenter.sdk.verifysystembasic.ui.base.BaseVerifySysWebExtFragment
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysWebExtActivity
import com.platform.usercenter.sdk.verifysystembasic.utils.ApkInfoUtil
import com.platform.usercenter.sdk.verifysystembasic.utils.JsonUtils
import com.platform.usercenter.sdk.verifysystembasic.utils.SendMsgUtil
import com.platform.usercenter.sdk.verifysystembasic.utils.WebViewHelper
import com.platform.usercenter.tools.json.JsonUtil
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.uws.view.UwsCheckWebView
import com.platform.usercenter.uws.view.observer.UwsWebExtObserver
import org.json.JSONObject

/**
 * 青少年弹框
 */
class TeenageFragment : BaseVerifySysWebExtFragment() {

    companion object {
        /**
         * Puts the URL and the wrap-content layout key into the arguments. dealParam later reads
         * "url", and getLayoutType returns the same layout value.
         */
        fun newFragment(urlStr: String): TeenageFragment {
            val fragment = TeenageFragment()
            val bundle = Bundle()
            bundle.putString("url", urlStr)
            bundle.putString("layout_type_key", "layout_type_web_wrap_content")
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in dealParam. Reading it in onViewCreated or startLoad before dealParam has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var mUrl: String

    /**
     * This is the cancel path. It stores a JSON cancel result under "key_verifyResult" in the
     * activity's own intent, returns that intent with result code 145, and then calls backStack.
     * When the fragment is detached it does nothing.
     */
    private fun backAction() {
        //设置 setResult
        val verifyResult = InnerVerifyResultData(
            "VERIFY_RESULT_CODE_CANCEL",
            "VERIFY_RESULT_CODE_CANCEL", InnerVerifyResultData.Data(null, true)
        )
        val verifyResultStr = JsonUtils.toJson(verifyResult)

        activity?.let { activity ->
            activity.intent?.putExtra("key_verifyResult", verifyResultStr)
            // The activity's current intent is passed to setResult, so the extra added just above
            // travels with the result.
            activity.setResult(145, activity.intent)
            backStack(activity)
        }
    }

    /**
     * When checkBackPress is set, the back press goes to the page through KEY_JS_BACK_PRESS and no
     * result is set here. Otherwise the cancel path runs at once.
     */
    private fun checkWebBack() {
        UCLogUtil.i("checkBackPress: $checkBackPress")
        if (checkBackPress) {
            runJSMethod(KEY_JS_BACK_PRESS)
        } else {
            backAction()
        }
    }

    /**
     * The JS callback is answered before the new screen starts; a missing argument is reported
     * as a failure and no activity is launched.
     */
    private fun openNewWebView(apiObject: JsApiObject?, callback: IJsApiCallback?) {
        var jsonObject: JSONObject? = null

        // A null apiObject gives null here and leads to the failure branch.
        jsonObject = apiObject?.asObject()

        if (jsonObject == null) {
            JsApiResponse.invokeFailed(callback, "argumentJsonObject is null ");
            return
        } else {
            // The success payload is an empty JSON object. It is sent even when activity turns out
            // to be null below and no screen opens.
            JsApiResponse.invokeSuccess(callback, JSONObject())
        }
        UCLogUtil.i("VerifySysBasicWebExtFragment", "onOpenWebViewExecutor done setResult ")

        activity?.let { activity ->
            var webUrl = jsonObject?.optString("content", "") ?: ""
            val intentWeb = Intent(requireActivity(), VerifySysWebExtActivity::class.java).apply {
                // With CLEAR_TOP, if VerifySysWebExtActivity is already in the task, the
                // activities above it are cleared rather than a new copy being stacked on top.
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this.putExtra("key_web_url", webUrl)
                // The open-SDK state and brand from OpenSdkClient are passed along. They are the
                // same values customUaString uses for this page.
                this.putExtra(
                    "key_open_sdk",
                    OpenSdkClient.get().isOpen
                )
                this.putExtra(
                    "key_brand",
                    OpenSdkClient.get().curBrand
                )
            }
            activity.startActivity(intentWeb)
        }
    }

    override fun customUaString(previousUa: String?): String? {
        // Builds the user agent from the previous one plus the OpenSdkClient open, brand and isExp
        // values, and appends the "account" business tag. If getUaBuilder returns null, the result
        // is null.
        return WebViewHelper.getUaBuilder(
            previousUa,
            requireActivity(),
            OpenSdkClient.get().isOpen,
            OpenSdkClient.get().curBrand,
            OpenSdkClient.get().isExp
        )
            ?.appendBusiness("account")
            ?.buildString()
    }

    override fun dealParam() {
        super.dealParam()
        // When the argument is missing or null, this falls back to the text "null", not an empty
        // string.
        mUrl = requireArguments().getString("url", "null")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner, so this callback is active only while the fragment
        // is started and is removed when the fragment is destroyed. While it is active it handles
        // back presses before callbacks added earlier.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkWebBack()
                }
            })
    }

    override fun onCreateView(
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        receiver: ViewReceiver
    ) {
        val layoutId = R.layout.verify_sys_activity_teenage_web
        mLayoutType = getLayoutType()
        // Inflated without a parent, so the root's XML layout params are not applied. The root is
        // handed to the receiver below.
        mRootView = LayoutInflater.from(activity).inflate(layoutId, null)
        mContentLayout = mRootView.findViewById(R.id.container)
        mErrorView = mRootView.findViewById(R.id.error_loading_view)
        mErrorView.setBackgroundColor(resources.getColor(R.color.verify_sys_panel_bg_white))
        // Tapping the error view reloads the page through startLoad.
        mErrorView.setOnClickListener { view: View? ->
            startLoad()
            AutoTrackHelper.trackViewOnClick(
                view
            )
        }
        val childView = getContentView()
        if (childView != null && mContentLayout != null) {
            // Full width with wrap-content height, so the container's height follows the page
            // content.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mContentLayout.addView(childView, layoutParams)
            // The child itself is used as the WebView if it is one. Otherwise a descendant with id
            // wv_web is used.
            mWebView = if (childView is UwsCheckWebView) {
                childView
            } else {
                childView.findViewById(R.id.wv_web)
            }
        }
        // Without a WebView the receiver never gets the root, and no observer or settings are set
        // up.
        if (mWebView == null) {
            UCLogUtil.e("WebView is null, please provide a WebView in method getContentView,if in xml,webview's id must be webView")
            return
        }
        receiver.receiveRoot(mRootView)
            .receiveWebView(mWebView)
            .receiveStatusLayer(FrameLayout(requireActivity()))

        mCoreObserver = UwsWebExtObserver(this)
        setWebViewSettings(mWebView!!.settings)
        mWebView?.let {
            setWebViewSettings(mWebView!!.settings)
        }
    }

    /**
     * Reads "ticket" from the page's "data" object. A non-empty ticket is sent as success and an
     * empty one as cancel, both tagged "TEENAGE_TYPE", over the Messenger in the launching intent.
     * For example, a null apiObject gives resultJson "". Parsing "" throws, the error is logged,
     * tokenStr stays "", and a cancel result is sent.
     */
    override fun onJsFinish(apiObject: JsApiObject?, callback: IJsApiCallback?): Boolean {
        var jsonObject: JSONObject? = null
        jsonObject = apiObject?.asObject()

        UCLogUtil.i("onJsFinish done setResult")
        val resultJson = jsonObject?.toString() ?: ""
        //客户端实现取消，退出整个流程
        activity?.let { activity ->
            var tokenStr = ""
            try {
                tokenStr = JsonUtil.getjsonString(JSONObject(resultJson).optJSONObject("data"), "ticket")
            } catch (e: Exception) {
                UCLogUtil.e("VerifySysBasicWebExtFragment", e)
            }
            //发送验证结果消息
            activity.intent?.let { intent ->
                val messenger = intent.getParcelableExtra<Messenger>("key_messenger")
                SendMsgUtil.sendVerifyResultMessage(
                    messenger,
                    InnerVerifyResultData(
                        if (TextUtils.isEmpty(tokenStr)) "VERIFY_RESULT_CODE_CANCEL" else "VERIFY_RESULT_CODE_SUCCESS",
                        "",
                        InnerVerifyResultData.Data(tokenStr ,TextUtils.isEmpty(tokenStr))
                    ),
                    null,null, "TEENAGE_TYPE"
                )
            }
            // The literal ticket "isFinish" keeps the activity open and makes its window visible
            // again. Any other ticket closes the flow.
            if (tokenStr != "isFinish") {
                //关闭到面板弹窗
                this@TeenageFragment.activity?.apply {
                    val panelFragment =
                        supportFragmentManager.findFragmentByTag("bottom_sheet") as? COUIBottomSheetDialogFragment
                    // If the "bottom_sheet" panel is showing, the activity finishes only after the
                    // dismiss completes, through the dismiss listener. Otherwise it finishes at
                    // once.
                    if (panelFragment != null && panelFragment.isAdded) {
                        panelFragment.setOnDismissListener { finish() }
                        panelFragment.dismiss()
                    } else {
                        finish()
                    }
                }
            } else {
                activity.window.decorView.visibility = View.VISIBLE
            }
        }
        return true
    }

    /**
     * 界面创建后加载web页面
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mWebView is still null if onCreateView returned early, and then nothing loads.
        mWebView?.let {
            it.loadUrl(mUrl)
            AutoTrackHelper.loadUrl2(it, mUrl)
        }
    }

    /**
     * The error view's click listener also calls this to retry. An empty mUrl skips the load.
     */
    override fun startLoad() {
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView?.let {
                it.loadUrl(mUrl)
                AutoTrackHelper.loadUrl2(it, mUrl)
            }
        }
    }

    override fun getLayoutType(): String? {
        // Matches the layout key written by newFragment.
        return "layout_type_web_wrap_content"
    }

    override fun getProductId(): String {
        return ApkInfoUtil.getProductStr(requireContext())
    }

    override fun onOpenWebView(apiObject: JsApiObject?, callback: IJsApiCallback?): Boolean {
        openNewWebView(apiObject, callback)
        return true
    }

    /**
     * Both the base-class hook and the "open" JS API of product verify_sys lead to the same launch
     * code in openNewWebView.
     */
    @JsApi(method = "open", product = "verify_sys")
    fun onOpenWebViewEx(apiObject: JsApiObject?, callback: IJsApiCallback?) {
        openNewWebView(apiObject, callback)
    }

    @JsApi(method = "webLayoutResize", product = "verify_sys")
    fun onUpdateWebLayout(apiObject: JsApiObject?, callback: IJsApiCallback?) {
        // Posted to the container's queue, so the height reset runs on the UI thread after pending
        // layout work. WRAP_CONTENT lets the container measure itself again to the page's new
        // height.
        mContentLayout.post(Runnable {
            val lpt = mContentLayout.layoutParams
            lpt.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mContentLayout.layoutParams = lpt
        })
    }
}
