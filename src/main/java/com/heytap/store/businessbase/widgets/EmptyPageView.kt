/*
 * Builds an empty-state page from an optional icon, message and button label. The message or the
 * button is hidden when its text is null or empty. The button's click handler is attached later
 * with setBtClickListener, and each tap runs it and reports the click to auto-tracking.
 */
package com.heytap.store.businessbase.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.heytap.store.base.R
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

/**
 * @description：空页面显示控件
 */
class EmptyPageView(context: Context, icon: Drawable?, msg: String?, buttonText: String?) :
  FrameLayout(context, null, -1) {
  private lateinit var ivEmpty: ImageView
  private lateinit var tvEmpty: TextView
  private lateinit var btEmpty: TextView

  init {
    setupViews(icon, msg, buttonText)
  }

  private fun setupViews(icon: Drawable?, msg: String?, buttonText: String?) {
    LayoutInflater.from(context).inflate(R.layout.base_empty_page_layout, this)
    ivEmpty = findViewById(R.id.iv_empty)
    tvEmpty = findViewById(R.id.tv_empty)
    btEmpty = findViewById(R.id.bt_empty)
    // A null icon keeps whatever image the layout defines.
    if (null != icon) {
      ivEmpty.setImageDrawable(icon)
    }
    // For example, a msg of "" hides the message view, while "No orders" is set and shown.
    if (msg.isNullOrEmpty()) {
      tvEmpty.visibility = View.GONE
    } else {
      tvEmpty.text = msg
      tvEmpty.visibility = View.VISIBLE
    }
    if (buttonText.isNullOrEmpty()) {
      btEmpty.visibility = View.GONE
    } else {
      btEmpty.text = buttonText
      btEmpty.visibility = View.VISIBLE
    }
  }

  @Instrumented
  private fun onButtonClick(
    block: (() -> Unit)?,
    v: View,
  ) {
    block?.invoke()
    AutoTrackHelper.trackViewOnClick(v)
  }

  fun setBtClickListener(block: (() -> Unit)?) {
    // Each call replaces the previous listener; passing null still leaves a listener that only
    // tracks the click.
    btEmpty.setOnClickListener {
      onButtonClick(block, it)
    }
  }

}
