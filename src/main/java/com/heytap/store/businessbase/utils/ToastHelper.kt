package com.heytap.store.businessbase.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows one toast at a time: a new toast replaces the one still showing, and [cancel] hides it.
 */
class ToastHelper private constructor() {
    private var toast: Toast? = null

    fun showToast(context: Context, text: CharSequence?) {
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).also { it.show() }
    }

    companion object {
        @JvmStatic
        val instance: ToastHelper by lazy { ToastHelper() }

        @JvmStatic
        fun cancel() {
            instance.toast?.cancel()
            instance.toast = null
        }
    }
}
