/*
 * Shows a homepage module response in a dialog. The data-bound layout is inflated once in the
 * constructor and reused on every show. showDialog sizes the window and cover image for pad or
 * phone, builds a fresh view model whose click and close callbacks both dismiss the dialog, tints
 * the button, then shows the dialog and records the exposure. onCreate runs on the first show and
 * applies the sizing again.
 */
package com.heytap.store.home.component.routinedialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.tools.DensityUtils
import home.databinding.RoutineDialogBinding

class RoutineDialog(mContext: Context) : Dialog(mContext, R.style.Dialog_Bottom) {

    private val binding = DataBindingUtil.inflate<RoutineDialogBinding>(
        LayoutInflater.from(context),
        R.layout.home_dialog_routine,
        null,
        false,
    )

    private val coverIvLazy: Lazy<AppCompatImageView> = lazy { binding.ivCover }
    /**
     * Looked up from the binding on first access and then cached.
     */
    private val coverIv: AppCompatImageView get() = coverIvLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // setContentView of a floating dialog theme resets the window to wrap_content, so the
        // width set before the first show() is applied again.
        setLayoutParams()
    }

    /**
     * Both view-model callbacks end here, so button, background and close taps all close the
     * dialog the same way.
     */
    private fun dismissDialog() {
        dismiss()
        cancel()
    }

    /**
     * 屏幕适配
     */
    private fun setLayoutParams() {
        val layoutParams = window?.attributes
        window?.setGravity(Gravity.CENTER)
        // Pad windows are 450dp wide and others 300dp. The cover ratio below is chosen with the
        // same check, so the image matches the window.
        layoutParams?.width = if (SplitUtils.isPad()) DensityUtils.dpToPx(450f) else DensityUtils.dpToPx(300f)
        window?.attributes = layoutParams

        // The cast requires ivCover to sit directly inside a ConstraintLayout. The ratio is
        // width:height, so on a phone "328:180" gives a cover about 0.55 times as tall as it is
        // wide.
        val coverIvLayoutParams = coverIv.layoutParams as ConstraintLayout.LayoutParams
        coverIvLayoutParams.apply {
            this.dimensionRatio = if (SplitUtils.isPad()) {
                "450:248"
            } else {
                "328:180"
            }
        }
    }

    fun showDialog(response: HomepageModuleResponse?) {
        // Calls made while the dialog is visible are ignored, so the bound view model and its
        // callbacks stay in place.
        if (isShowing) {
            return
        }
        // 对话框弹出的时候重新调整布局
        setLayoutParams()
        val viewModel = RoutineDialogViewModel(context, response)
        viewModel.setClickCallback { dismissDialog() }
        viewModel.setCloseCallback { dismissDialog() }
        binding.routineModel = viewModel
        // If the background is not a GradientDrawable, or the color is missing or unparseable, an
        // exception is thrown and swallowed. The layout's own button background then stays.
        try {
            val drawable = binding.buttonText.background as GradientDrawable
            drawable.setColor(Color.parseColor(response?.action?.buttonColor ?: ""))
        } catch (e: Exception) {
        }
        // Bound values are applied now, so the first frame after show() already shows this
        // response.
        binding.executePendingBindings()
        show()
        viewModel.trackShow()
    }
}
