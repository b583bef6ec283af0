package com.heytap.store.platform.tools

object DimenConverter {
    @JvmStatic
    fun dpToPx(dp: Float): Int = DensityUtils.dpToPx(dp)
}
