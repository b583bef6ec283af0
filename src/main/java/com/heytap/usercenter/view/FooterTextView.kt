/*
 * Inflates a data-bound layout into this FrameLayout and sets itself as the binding's data, so the
 * layout's expressions read the text, icon, color, size, margin, padding and visibility properties
 * declared here. The Observable fields notify the binding when set() is called later, but the
 * plain vars send no change notice when reassigned.
 */
package com.heytap.usercenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.usercenter.R
import com.heytap.usercenter.databinding.ItemTextViewAccountBinding

class FooterTextView @JvmOverloads

constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {
    var viewWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    // Margins are ObservableInt, so a later set() reaches the bound layout; marginBottom is a val,
    // so only its held value can change, never the field itself.
    var marginLeft = ObservableInt(0)
    val marginBottom = ObservableInt(0)
    var marginTop = ObservableInt(0)
    var marginRight = ObservableInt(0)
    val isShow = ObservableBoolean(true)

    @DrawableRes
    var leftIconRes = 0

    @DrawableRes
    var rightIconRes = 0

    @ColorRes
    var textColor = R.color.black

    @DimenRes
    var textSize = R.dimen.font_14

    var content = ""
    var textFamily = OppoFont.SANS_TEXT_REGULAR_NORMAL
    var textGravity = Gravity.START

    //图标离文字的左右间距
    var iconPadding = ResourceHelper.getDimensionPixelOffset(R.dimen.dp_13)

    //背景色
    val bgColorRes = ObservableInt(R.color.transparent)

    //    上边空出来的间距
    val paddingTopValue = ObservableInt(0)

    //   下边空出来的间距
    val paddingBottomValue = ObservableInt(0)

    // Passing this as parent with attach true places the inflated layout inside the FrameLayout,
    // and !! throws if inflate returns null.
    init {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_text_view_account,
            this,
            true
        )!!.apply {
            this as ItemTextViewAccountBinding
            this.data = this@FooterTextView
        }
    }
}
