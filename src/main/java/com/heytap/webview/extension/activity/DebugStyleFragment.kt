/*
 * Provides the debug style, whose layout adds a URL field and a confirm button to the WebView.
 * onCreateView inflates the layout and hands the root, WebView and status layer to the receiver.
 * It then wires the button so that a tap loads the typed text into the WebView.
 */
package com.heytap.webview.extension.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText

import com.heytap.nearx.uikit.widget.NearButton
import com.heytap.webview.extension.R
import com.heytap.webview.extension.fragment.ViewReceiver

/**
 * <p>
 * debug页面承载 ，
 * <p>
 * 输入一个网址，点击确定按钮，在WebView中加载该网址。
 */
@Style(name = "debug")
class DebugStyleFragment : BaseStyleFragment() {
    private var editText: EditText? = null
    private var confirmBtn: NearButton? = null

    /**
     * 输入、确定按钮后初始化事件
     */
    private fun init() {
        confirmBtn?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val url = editText?.text.toString()
                // Empty input is ignored; any other text is passed to loadUrl exactly as typed,
                // with no scheme added.
                if (TextUtils.isEmpty(url)) {
                    return
                }
                val webView = getWebView(WebView::class.java)
                webView?.loadUrl(url)

            }
        })
    }

    override fun onCreateView(
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        receiver: ViewReceiver
    ) {
        // With a null parent, the layout attributes on the XML root are not turned into layout
        // params at this point.
        val root: View =
            LayoutInflater.from(lifecycleActivity).inflate(R.layout.fragment_debug_style_layout, null)
        val webView = root.findViewById<WebView>(R.id.webext_webview)
        val statusLayout = root.findViewById<ViewGroup>(R.id.debug_status_Layer)

        editText = root.findViewById(R.id.debug_style_url_input)
        confirmBtn = root.findViewById(R.id.debug_style_confirm)

        receiver
            .receiveRoot(root)
            .receiveWebView(webView)
            .receiveStatusLayer(statusLayout)
        // The dark status bar mode is set before init wires the button; init needs confirmBtn,
        // which stays null until the lookups above.
        setStatusBarModel(true)
        //初始化事件
        init()
    }
}
