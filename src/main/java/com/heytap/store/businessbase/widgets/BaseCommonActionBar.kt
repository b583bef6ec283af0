/*
 * Provides a title bar with a back button and a centred title, both inflated from one layout. A
 * tap on the back button runs backClickListener if it is set, otherwise finishes the hosting
 * Activity, and then reports the click to auto-tracking.
 */
package com.heytap.store.businessbase.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.heytap.store.base.R
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

class BaseCommonActionBar @JvmOverloads constructor(
  mContext: Context,
  attr: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(mContext, attr, defStyle) {
  lateinit var backButton: ImageView
  lateinit var centerTitle: TextView
  var backClickListener: (() -> Unit)? = null

  init {
    initView()
    initListeners()
  }

  @Instrumented
  private fun onBackClick(v: View) {
    // Finish is the fallback only when backClickListener is null; if the context is not an
    // Activity, nothing closes.
    backClickListener?.invoke() ?: (context as? Activity)?.finish()
    AutoTrackHelper.trackViewOnClick(v)
  }

  private fun initView() {
    val view =
      LayoutInflater.from(context).inflate(R.layout.base_comon_action_bar, this, false)
    backButton = view.findViewById(R.id.base_common_ab_back_bt)
    centerTitle = view.findViewById(R.id.base_common_ab_center_tv)
    addView(view)
  }

  fun setCenterTitle(title: String) {
    centerTitle.text = title
  }

  private fun initListeners() {
    backButton.setOnClickListener {
      onBackClick(it)
    }
  }

}
