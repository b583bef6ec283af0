/*
 * Serves as the base for styled web fragments: it exposes close, open and title as JavaScript APIs
 * and manages an optional toolbar. The hosting activity is cast to a fragment host in onAttach,
 * and close and open use that host to pop or push fragments. Open either pushes into the current
 * host or starts a new activity through the router. Page titles reach the toolbar only when the
 * arguments supplied no title.
 */
package com.heytap.webview.extension.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.webview.extension.fragment.WebExtFragment
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.jsapi.common.executor.InnerOpenExecutor
import com.heytap.webview.extension.utils.FragmentUtil

open class BaseStyleFragment : WebExtFragment() {

    /**
     * Set in onAttach; reading it before attach throws, so close, open and isTop must only run
     * once the fragment is attached.
     */
    private lateinit var fragmentHost: IFragmentHostInterface

    /*标题的默认操作*/
    private var titleSetByUser = false

    private var toolbar: NearToolbar? = null

    /**
     * 判断[activity]是否为[activityClazz]对应的Activity
     */
    internal fun fit(
        activityClazz: Class<out FragmentActivity>?,
        activity: FragmentActivity
    ): Boolean {
        val activityClass = activity::class.java
        // A null class means the target fragment names no required activity, so any activity fits.
        return activityClazz == null || activityClazz == activityClass
    }

    /**
     * 关闭Fragment
     *
     * @param apiObject Web交互参数数据
     * @param callback 同步异步回调
     */
    @JsApi(method = "close")
    fun close(apiObject: JsApiObject, callback: IJsApiCallback) {
        // The comparison ignores case, so a type of "ALL" also pops everything; a missing type
        // pops only this fragment.
        if ("all".equals(apiObject.getString("type"), true)) {
            fragmentHost.popAll()
        } else {
            fragmentHost.pop(this)
        }
        callback.success()
    }

    protected fun getFragmentHost() = fragmentHost

    protected fun getToolbar() = toolbar

    /**
     * 当前Fragment是否位于栈顶
     */
    @Suppress("DEPRECATION")
    @Deprecated("use fragmentHost", ReplaceWith("this === fragmentHost.top()"))
    protected fun isTop(): Boolean {
        val top = fragmentHost.top()
        return this === top
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement IFragmentHostInterface, or this cast throws
        // ClassCastException.
        this.fragmentHost = context as IFragmentHostInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = arguments?.getString("DefaultStyle.title")?.trim()
        // The title is trimmed first, so a title made only of spaces does not count and page
        // titles stay free to update the toolbar.
        titleSetByUser = !TextUtils.isEmpty(title)
    }

    /**
     * 处理标题
     */
    override fun onReceivedTitle(title: String?) {
        if (!titleSetByUser && !TextUtils.isEmpty(title)) {
            this@BaseStyleFragment.toolbar?.title = title
        }
    }

    /**
     * 打开一个页面
     *
     * @param apiObject Web交互参数数据
     * @param callback 同步异步回调
     */
    @JsApi(method = "open")
    fun open(apiObject: JsApiObject, callback: IJsApiCallback) {
        // If the fragment is no longer tied to an activity, the call returns without invoking the
        // callback.
        val lifecycleActivity = lifecycleActivity ?: return
        InnerOpenExecutor(this, apiObject, callback)
            .onNetworkUri { uri, style, bundle ->
                //目标Fragment的class
                val targetFragmentClass = FragmentUtil.findFragmentClass(style) ?: FragmentUtil.defaultFragmentClass()
                //宿主activity的class
                val activityFragmentClass =
                    FragmentUtil.getActivityClass(targetFragmentClass)
                // Example: with main false and a target style whose activity class is null, fit is
                // true and the fragment is pushed here. With main true, the same target goes
                // through the router instead.
                if (apiObject.getBoolean(
                        "main",
                        false
                    ) || !fit(activityFragmentClass, lifecycleActivity)
                ) {
                    // The activity class can be null here only when main was true, because fit
                    // accepts null; in that case WebExtActivity hosts the fragment.
                    WebExtRouter()
                        .setUri(uri)
                        .addExt(bundle)
                        .setFragment(
                            targetFragmentClass,
                            activityFragmentClass ?: WebExtActivity::class.java
                        )
                        .startUrl(lifecycleActivity)
                } else {
                    val fragment = WebExtFragment.Builder()
                        .addBundle(bundle)
                        .setUri(uri)
                        .build(lifecycleActivity, targetFragmentClass)
                    this@BaseStyleFragment.fragmentHost.push(fragment)
                }
            }
            .execute()
    }

    protected fun setStatusBarModel(dark: Boolean) {
        FragmentUtil.setStatusBarModel(lifecycleActivity, dark)
    }

    protected fun setToolbar(toolbar: NearToolbar?) {
        this.toolbar = toolbar
    }

    protected fun showHomeAsUpIndicator(show: Boolean) {
        if (show) {
            toolbar?.setNavigationIcon(
                FragmentUtil.getAttrDrawable(
                    lifecycleActivity,
                    android.R.attr.homeAsUpIndicator
                )
            )
        } else {
            toolbar?.navigationIcon = null
        }
    }

    /**
     * 设置Title
     *
     * @param apiObject Web交互参数数据
     * @param callback 同步异步回调
     */
    @JsApi(method = "title")
    fun title(apiObject: JsApiObject, callback: IJsApiCallback) {
        // The title goes through onReceivedTitle, so a title given in the arguments blocks this
        // call, yet the callback still reports success.
        onReceivedTitle(apiObject.getString("title"))
        callback.success()
    }
}
