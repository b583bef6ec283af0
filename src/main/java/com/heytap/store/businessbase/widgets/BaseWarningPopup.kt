/*
 * Shows a popup of fixed width that displays a warning message centred over the current Activity
 * window and closes when its content is tapped. The content view is inflated before the click
 * listener is wired, because initListeners reads contentView.
 */
package com.heytap.store.businessbase.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.heytap.store.base.R
import com.heytap.store.platform.tools.DensityUtils
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

@SuppressLint("InflateParams")
class BaseWarningPopup @JvmOverloads constructor(
  mContext: Context,
  attr: AttributeSet? = null,
  defStyle: Int = 0,
) : PopupWindow(mContext, attr, defStyle) {
  private lateinit var contentTv: TextView

  init {
    initView(mContext)
    initListeners()
  }

  @Instrumented
  private fun onPopupClick(v: View) {
    dismiss()
    AutoTrackHelper.trackViewOnClick(v)
  }

  private fun initView(context: Context) {
    val view =
      LayoutInflater.from(context).inflate(R.layout.base_warning_window_layout, null)
    contentTv = view.findViewById(R.id.base_warning_tv)
    contentView = view
    // Width is fixed at 188dp converted to pixels, while the height wraps the message.
    width = DensityUtils.dpToPx(188f)
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    // Focusable, so the popup receives key events while it is shown.
    isFocusable = true
    initListeners()
  }

  fun showMessage(msg: String) {
    (contentView.context as? Activity)?.let {
      contentTv.text = msg
      showAtLocation(it.window.decorView, Gravity.CENTER, 0, 0)
    }
  }

  private fun initListeners() {
    contentView.setOnClickListener {
      onPopupClick(it)
    }
  }

}
