package com.heytap.store.platform.tools

class DisplayUtil {
    companion object {
        fun dpToPx(dp: Float): Int = DensityUtils.dpToPx(dp)
    }
}
