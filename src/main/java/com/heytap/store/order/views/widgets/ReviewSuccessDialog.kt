/*
 * Shows a non-cancelable dialog after a review is submitted, with a title, a tip and two buttons
 * whose clicks call lambdas set by the caller and are then reported to AutoTrackHelper. The layout
 * binding is inflated when the dialog is constructed, but its views are filled and wired only in
 * onCreate. show dims the host background and dismiss restores it. Localized texts come from
 * getAppService, and a tip passed to setSuccessTip replaces the default one.
 */
package com.heytap.store.order.views.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.businessbase.utils.BackgroundAlphaUtils
import com.heytap.store.order.R
import com.heytap.store.order.databinding.OrderReviewSubmitSuccessDialogBinding
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

/**
 * <b>@description</b> <br/>
 * 评价成功弹窗
 *
 */
class ReviewSuccessDialog @JvmOverloads constructor(
    context: Context
) :
    Dialog(context) {

    /**
     * 顶部按钮点击
     */
    var topButtonClickListener: (() -> Unit)? = null

    /**
     * 底部按钮点击
     */
    var bottomButtonClickListener: (() -> Unit)? = null

    /**
     * Inflated in the initializer rather than in onCreate, so setSuccessTip can write to the
     * binding before the dialog is first shown.
     */
    private val binding: OrderReviewSubmitSuccessDialogBinding =
        DataBindingUtil.inflate<OrderReviewSubmitSuccessDialogBinding>(
            LayoutInflater.from(context),
            R.layout.order_review_submit_success_dialog,
            null,
            false
        )

    /**
     * Kept so that initView, which runs later on first show, does not overwrite the caller's tip
     * with the default text.
     */
    private var successTip: String? = null

    private lateinit var bottomButton: TextView
    private lateinit var topButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Back presses and outside taps do not close the dialog, so it stays open until dismiss is
        // called.
        setCancelable(false)
        // initView must run before setListener, because setListener reads the lateinit buttons
        // that initView assigns.
        initView()
        setListener()
    }

    private fun initView() {
        topButton = binding.topBt
        bottomButton = binding.bottomBt
        topButton.text = getAppService()?.getLocalString()?.gotIt

        bottomButton.text = getAppService()?.getLocalString()?.viewMyReview ?: ""

        binding.submitSuccessTitle.text = getAppService()?.getLocalString()?.reviewSubmitted

        // This default tip is set on create unless a tip was passed to setSuccessTip before the
        // first show.
        binding.orderReviewSuccessTip.text =
            successTip ?: getAppService()?.getLocalString()?.orderReviewSubmitSuccessContent
    }

    private fun setListener() {
        // With no listener set, a click is only tracked and does nothing else.
        topButton.setOnClickListener { v ->
            topButtonClickListener?.let { it() }
            AutoTrackHelper.trackViewOnClick(v)
        }

        bottomButton.setOnClickListener { v ->
            bottomButtonClickListener?.let { it() }
            AutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun show() {
        // Dims the host to 0.7 alpha, and dismiss sets it back to 1, so the two calls must stay
        // paired.
        BackgroundAlphaUtils.setBackgroundAlpha(context, .7f)
        super.show()
    }

    override fun dismiss() {
        BackgroundAlphaUtils.setBackgroundAlpha(context, 1f)
        super.dismiss()
    }

    /**
     * 设置内容
     */
    fun setSuccessTip(tip: String) {
        // The tip is both stored and written to the view, so it takes effect whether it is called
        // before or after onCreate.
        successTip = tip
        binding.orderReviewSuccessTip.text = tip
    }
}
