/*
 * Sends one console message to every registered messager in the order they were added. Nothing is
 * filtered or stopped early, and a messager that throws ends the loop for the messagers after it.
 */
package com.heytap.webview.extension

import android.webkit.ConsoleMessage

import com.heytap.webview.extension.config.IConsoleMessager

/**
 * <p>
 * [IConsoleMessager] 消息分发组.单纯的链式分发,分发消息
 */
class ConsoleMessagerGroup : IConsoleMessager {
    private val messagers = ArrayList<IConsoleMessager>()
    /**
     * 将[IConsoleMessager]添加到消息分发组中
     * 分发顺序按照添加顺序执行
     */
    fun add(messager: IConsoleMessager): Boolean {
        return messagers.add(messager)
    }

    /**
     * 将[ConsoleMessage]传递给消息分发组中包含的[IConsoleMessager]来处理
     */
    override fun output(message: ConsoleMessage) {
        messagers.forEach {
            it.output(message)
        }
    }
}
