package com.heytap.webview.extension.activity

import com.heytap.webview.extension.fragment.WebExtFragment

/** A host of stacked web pages: push a page, pop one or all, and the page on top. */
interface IFragmentHostInterface {
    fun push(fragment: WebExtFragment)

    fun pop(fragment: WebExtFragment)

    fun popAll()

    fun top(): WebExtFragment?
}
