/*
 * Full-screen loading dialog: both window sizes report MATCH_PARENT, and each instance creates its
 * own DialogGeneralLoadingVModel.
 */
package com.heytap.mall.view

import android.content.Context
import android.view.WindowManager
import com.heytap.mall.databinding.DialogGeneralLoadingBinding
import com.heytap.mall.viewmodel.DialogGeneralLoadingVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class GeneralLoadingDialog(context: Context)
    : ViewModelDialog<DialogGeneralLoadingBinding, DialogGeneralLoadingVModel>(context, 2132017440) {

    /**
     * The name differs from windowWidth, so the generated getter does not clash with
     * getWindowWidth().
     */
    private val fullWidth by lazy {
        WindowManager.LayoutParams.MATCH_PARENT
    }

    private val fullHeight by lazy {
        WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Back presses and outside taps cannot cancel it, so it stays open until code calls dismiss().
     */
    init {
        setCancelable(false)
    }

    override fun createViewModel(): DialogGeneralLoadingVModel {
        return DialogGeneralLoadingVModel()
    }

    override fun getWindowWidth(): Int {
        return fullWidth
    }

    override fun getWindowHeight(): Int {
        return fullHeight
    }

    override fun onViewAttached(viewModel: DialogGeneralLoadingVModel) {

    }

}
