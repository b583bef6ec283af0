/*
 * Wraps a URL-loaded web page for the invite terms. It adds a hook that runs after each page load
 * finishes.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.webkit.WebView
import com.heytap.mall.viewmodel.BaseWebViewModel

class ItemInviteFriendTermWebVModel(url: String) :
    BaseWebViewModel(url, BaseWebViewModel.ContentType.TYPE_URL) {

    var onFinishedCallback: (() -> Unit)? = null
    /**
     * Runs the base handling first, then the optional callback.
     */
    override fun onFinished(view: WebView?, url: String?) {
        super.onFinished(view, url)
        onFinishedCallback?.invoke()
    }

}
