/*
 * Shows toasts from the application context while keeping at most one on screen, because each show
 * call cancels the stored toast before creating and storing a new one. The string-resource variant
 * resolves the text and delegates to showToast, while showToastWithGravity always applies its
 * gravity.
 */
package com.heytap.store.platform.tools

import android.view.Gravity
import android.widget.Toast

import androidx.annotation.StringRes

object ToastUtils {
    /**
     * The last toast shown, kept so the next call can cancel it; it is not cleared once the toast
     * disappears.
     */
    private var toast: Toast? = null

    fun showToastById(@StringRes stringResId: Int, duration: Int = Toast.LENGTH_SHORT, xOffset: Int = 0, yOffset: Int = 0) {
        showToast(ResourceUtils.getString(stringResId), duration, xOffset, yOffset)
    }

    fun showToast(charSequence: CharSequence, duration: Int = Toast.LENGTH_SHORT, xOffset: Int = 0, yOffset: Int = 0) {
        toast?.cancel()
        toast = Toast.makeText(AppContextHolder.get(), "", Toast.LENGTH_SHORT).apply {
            setText(charSequence)
            setDuration(duration)
            // With both offsets at zero the default position is kept; otherwise the toast is
            // anchored bottom-centre and shifted.
            if (xOffset != 0 || yOffset != 0) {
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, xOffset, yOffset)
            }
            show()
        }
    }

    fun showToastWithGravity(charSequence: CharSequence, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, duration: Int = Toast.LENGTH_SHORT, xOffset: Int = 0, yOffset: Int = 0) {
        toast?.cancel()
        toast = Toast.makeText(AppContextHolder.get(), "", Toast.LENGTH_SHORT).apply {
            setText(charSequence)
            setDuration(duration)
            setGravity(gravity, xOffset, yOffset)
            show()
        }
    }

}
