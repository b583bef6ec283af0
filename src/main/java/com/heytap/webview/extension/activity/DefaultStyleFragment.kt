/*
 * Provides the default style: a toolbar above the WebView with a back icon that pops this fragment
 * from the host, and an initial title taken from the arguments. The toolbar is registered with the
 * base class, so page titles can replace it when no title was given.
 */
package com.heytap.webview.extension.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.webview.extension.R
import com.heytap.webview.extension.fragment.ViewReceiver

/**
 * <p>
 * 默认样式的容器
 *
 */
@Style(name = "default")
class DefaultStyleFragment : BaseStyleFragment() {

    private fun initView(root: View) {
        val toolbar = root.findViewById<NearToolbar>(R.id.default_style_toolbar)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                getFragmentHost().pop(this@DefaultStyleFragment)
            }
        })
        // In onCreate, the same argument key decides whether later page titles may overwrite this
        // one.
        toolbar.title = arguments?.getString("DefaultStyle.title")
        setToolbar(toolbar)
        showHomeAsUpIndicator(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The home-as-up drawable is read from the activity theme, so it is looked up again after
        // a configuration change.
        showHomeAsUpIndicator(true)
    }

    override fun onCreateView(
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        receiver: ViewReceiver
    ) {
        val root: View =
            LayoutInflater.from(lifecycleActivity).inflate(R.layout.fragment_default_style_layout, null)
        val webView = root.findViewById<WebView>(R.id.webext_webview)
        val statusLayout = root.findViewById<ViewGroup>(R.id.default_status_Layer)

        receiver
            .receiveRoot(root)
            .receiveWebView(webView)
            .receiveStatusLayer(statusLayout)

        initView(root)

        //设置状态栏的模式
        setStatusBarModel(true)
    }
}
