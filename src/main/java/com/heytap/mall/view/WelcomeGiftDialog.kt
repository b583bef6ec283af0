/*
 * Shows the welcome gift dialog for one homepage module. The HomepageModuleResponse passed in is
 * kept and wrapped in a DialogWelcomeGiftVModel when the view model is created, and both window
 * dimensions come from fixed fields.
 */
package com.heytap.mall.view

import android.content.Context
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogWelcomeGiftBinding
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.viewmodel.DialogWelcomeGiftVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class WelcomeGiftDialog constructor(context: Context, private val module: HomepageModuleResponse) :
    ViewModelDialog<DialogWelcomeGiftBinding, DialogWelcomeGiftVModel>(
        context,
        R.style.AppTheme_Dialog
    ){

    private val windowWidth = -1

    private val windowHeight = -1

    /**
     * Each call builds a new view model around the same stored module.
     */
    override fun createViewModel(): DialogWelcomeGiftVModel {
        return DialogWelcomeGiftVModel(module)
    }

    override fun getWindowHeight(): Int {
        return windowHeight
    }

    override fun getWindowWidth(): Int {
        return windowWidth
    }

    override fun onViewAttached(viewModel: DialogWelcomeGiftVModel) {

    }
}
