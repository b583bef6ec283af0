package com.heytap.mall.util

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.galvafen.resources.ResourceProvider

/** Short toasts of the mall, shown on the application context. */
fun showToast(message: String) {
    if (message.isEmpty()) return
    Toast.makeText(ResourceProvider.context(), message, Toast.LENGTH_SHORT).show()
}

fun showToast(@StringRes id: Int) {
    showToast(ResourceProvider.getString(id))
}

/** A toast in the middle of the screen, on the given background when one is given. */
fun String.showCentralToast(@DrawableRes background: Int = 0) {
    if (isEmpty()) return
    val toast = Toast.makeText(ResourceProvider.context(), this, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    if (background != 0) toast.view?.setBackgroundResource(background)
    toast.show()
}
