package com.heytap.mall.viewmodel.me.webdebug

import android.webkit.WebView
import androidx.databinding.ObservableField
import com.heytap.mall.viewmodel.BaseWebViewModel

/**
 * The web view of the web debug screen: loads [url], reports the end of each page load through
 * [onLoaded] and puts the page title into [titleField] (the screen's header title).
 */
class ItemTestWebViewModel(url: String) : BaseWebViewModel(url, ContentType.TYPE_URL) {

    var onLoaded: (() -> Unit)? = null

    var titleField = ObservableField<String>()

    override fun onFinished(view: WebView?, url: String?) {
        super.onFinished(view, url)
        onLoaded?.invoke()
    }

    override fun onReceivedTitle(title: String?) {
        super.onReceivedTitle(title)
        titleField.set(title)
    }
}
