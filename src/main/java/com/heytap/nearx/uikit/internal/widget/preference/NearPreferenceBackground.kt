package com.heytap.nearx.uikit.internal.widget.preference

import com.heytap.nearx.uikit.R

/** A preference row's background by its place in its group: 0 top, 1 middle, 2 bottom, 3 alone. */
object NearPreferenceBackground {
    @JvmField
    val positionBackgrounds = intArrayOf(
        R.drawable.nx_preference_bg_top,
        R.drawable.nx_preference_bg_middle,
        R.drawable.nx_preference_bg_bottom,
        R.drawable.nx_preference_bg_single
    )
}
