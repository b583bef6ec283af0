package com.heytap.store.platform.tools

object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence) = ToastUtils.showToast(text)
}
