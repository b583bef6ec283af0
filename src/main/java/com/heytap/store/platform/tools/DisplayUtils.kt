package com.heytap.store.platform.tools

class DisplayUtils {
    companion object {
        fun dpToPx(dp: Float): Int = DensityUtils.dpToPx(dp)
        fun screenHeight(): Int = AppContextHolder.get().resources.displayMetrics.heightPixels
    }
}
