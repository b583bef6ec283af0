package com.heytap.store.base.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.heytap.store.platform.tools.AppContextHolder

object Strings {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isEqualsIgnoreCase(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    /** Puts [text] on the clipboard. */
    @JvmStatic
    fun copyText(text: CharSequence?) {
        val cm = AppContextHolder.get().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
