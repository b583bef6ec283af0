/*
 * A confirmation dialog with a tip text and a left and a right button, each button with an
 * optional click action. Texts given before onCreate are kept in fields and applied when the views
 * are found. Texts given later go straight to the views. Showing the dialog dims the window
 * background to 0.7 alpha, and dismissing it restores full alpha.
 */
package com.heytap.store.product.views.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.heytap.store.businessbase.utils.BackgroundAlphaUtils
import com.heytap.store.product.R
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

class ConfirmDialog(context: Context) : Dialog(context) {
    private lateinit var tipTv: TextView
    private lateinit var leftButton: TextView
    private lateinit var rightButton: TextView
    /**
     * Holds the texts until onCreate finds the views, so the setters can be called before show.
     */
    private var tipText = ""
    private var leftButtonText = ""
    private var rightButtonText = ""
    private var leftButtonClickListener: (() -> Unit)? = null
    private var rightButtonClickListener: (() -> Unit)? = null

    private fun initView() {
        tipTv = findViewById(R.id.dialog_text)
        tipTv.text = tipText
        leftButton = findViewById(R.id.left_button)
        leftButton.text = leftButtonText
        rightButton = findViewById(R.id.right_button)
        rightButton.text = rightButtonText
    }

    private fun setListener() {
        // The listener fields are read at click time, so actions set after onCreate still apply. A
        // click does not close the dialog unless its action does so.
        leftButton.setOnClickListener {
            leftButtonClickListener?.invoke()
            AutoTrackHelper.trackViewOnClick(it)
        }
        rightButton.setOnClickListener {
            rightButtonClickListener?.invoke()
            AutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun dismiss() {
        BackgroundAlphaUtils.setBackgroundAlpha(context, 1f)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.confirm_dialog_layout)
        initView()
        setListener()
    }

    fun setLeftButton(text: String, leftButtonClickListener: (() -> Unit)? = null) {
        leftButtonText = text
        // Before onCreate the view is not assigned yet. The text stays in leftButtonText, and
        // initView applies it.
        if (::leftButton.isInitialized)
            leftButton.text = text
        this.leftButtonClickListener = leftButtonClickListener
    }

    fun setRightButton(text: String, rightButtonClickListener: (() -> Unit)? = null) {
        rightButtonText = text
        if (::rightButton.isInitialized)
            rightButton.text = text
        this.rightButtonClickListener = rightButtonClickListener
    }

    fun setTipText(tips: String) {
        tipText = tips
        if (::tipTv.isInitialized)
            tipTv.text = tips
    }

    override fun show() {
        BackgroundAlphaUtils.setBackgroundAlpha(context, 0.7f)
        super.show()
    }
}
