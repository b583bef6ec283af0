package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

/** A list row whose background (shown as the row is pressed) can be swapped per row. */
class NearListSelectedItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setBackgroundAnimationDrawable(drawable: Drawable?) {
        background = drawable
    }
}
