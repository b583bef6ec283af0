package entity

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * A blank spacer row of the support page: its height and its background colour, as resources.
 */
data class DeviceBlankEntity2(
    @DimenRes val heightRes: Int,
    @ColorRes val colorRes: Int
)
