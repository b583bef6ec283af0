/*
 * Describes how to render one text view: margins, text, color and size resources, gravity, width,
 * font and an optional left icon, each with a default.
 */
package com.heytap.usercenter.data.enetity

import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.usercenter.R

/**
 * The iconPadding default is resolved through ResourceHelper to a pixel offset whenever an
 * instance is built without one, while the margins default to plain zeros.
 */
data class TextViewEntity(
    val marginBottom: Int = 0,
    val marginLeft: Int = 0,
    val marginTop: Int = 0,
    val marginRight: Int = 0,
    val content: String = "",
    @ColorRes var textColor: Int = R.color.color_ffffff,
    @DimenRes var textSize: Int = R.dimen.font_14,
    var textGravity: Int = Gravity.START,
    var viewWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var textFamily: OppoFont = OppoFont.SANS_TEXT_REGULAR_NORMAL,
    @DrawableRes var leftIconRes: Int = 0,
    var iconPadding: Int =
        ResourceHelper.getDimensionPixelOffset(R.dimen.dp_13)
)
