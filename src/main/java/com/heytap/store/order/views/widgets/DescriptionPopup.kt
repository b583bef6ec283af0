/*
 * Full-width popup that explains public and anonymous review profiles, with every text taken from
 * the app's localized strings. Construction builds the content view and wires both the close and
 * confirm buttons to dismiss. Showing through showAtLocation dims the window behind to 0.7 alpha,
 * and dismissing restores 1.
 */
package com.heytap.store.order.views.widgets

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.heytap.store.businessbase.bean.appService
import com.heytap.store.businessbase.utils.BackgroundAlphaUtils
import com.heytap.store.order.R

class DescriptionPopup(parent: ViewGroup) : PopupWindow(parent) {

    private lateinit var btConfirm: TextView

    private lateinit var btClose: ImageView

    init {
        initView()
        initListener()
    }

    private fun initListener() {
        btClose.setOnClickListener {
            dismiss()
        }
        btConfirm.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        // PopupWindow(parent) makes the passed ViewGroup the initial content view. Its context is
        // used to inflate the real layout, which then replaces it. The layout is inflated with no
        // parent, hence the suppressed lint warning.
        contentView = LayoutInflater.from(contentView.context)
            .inflate(R.layout.order_description_popup_layout,null).also {
                btClose = it.findViewById(R.id.close_button)
                btConfirm = it.findViewById(R.id.confirm_button)

                it.findViewById<TextView>(R.id.popup_title).text = appService?.getLocalString()?.publishingYourReviews
                it.findViewById<TextView>(R.id.profile_description_title).text = appService?.getLocalString()?.profilePublic
                it.findViewById<TextView>(R.id.profile_description_content).text = appService?.getLocalString()?.orderReviewProfileContent
                it.findViewById<TextView>(R.id.anonymous_description_title).text = appService?.getLocalString()?.anonymousReviewProfileTitle
                it.findViewById<TextView>(R.id.anonymous_description_content).text = appService?.getLocalString()?.anonymousReviewProfileContent

                btConfirm.text = appService?.getLocalString()?.confirm
            }

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable lets the popup receive key events such as back.
        isFocusable = true
        animationStyle = R.style.BasePopupAnimation
    }

    override fun dismiss() {
        // Alpha is reset before the window closes, undoing the dimming applied when it was shown.
        BackgroundAlphaUtils.setBackgroundAlpha(contentView.context,1f)
        super.dismiss()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        BackgroundAlphaUtils.setBackgroundAlpha(contentView.context,0.7f)
        super.showAtLocation(parent, gravity, x, y)
    }
}
