/*
 * Hosts a test web view inside a header/content/footer frame: a centred title header above an
 * ItemTestWebViewModel built for the constructor URL. A loading view is shown on attach and hidden
 * when the web view model fires onLoaded. The web view model writes page titles into the header's
 * titleField, which it shares. Header clicks go through consumeBackPress, so the activity finishes
 * only when the web view has no history left.
 */
package com.heytap.mall.viewmodel.me.webdebug

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galvafen.app.core.databinding.FrameHeaderContentFooterBinding
import com.heytap.mall.R
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import io.galvafen.app.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import framework.mvvm.view.binding.holder.ActivityBindingHolder

class ActivityTestWebViewModel(private val url: String) :
    HeaderContentFooterVModel<ActivityBindingHolder<FrameHeaderContentFooterBinding>>() {
  override val contentLayoutId: Int = R.layout.activity_test_web_view

  private val headerVModel = createHeaderVModel()
  /**
   * This must stay after headerVModel, because createWebViewModel reads headerVModel.titleField
   * and would see an uninitialised property if the order were swapped.
   */
  private val webViewVModel = createWebViewModel()

  private fun createHeaderVModel(): ItemGeneralSecondaryTitleVModel {
    return ItemGeneralSecondaryTitleVModel().apply {
      setGravity(Gravity.CENTER)
      setClickCallback {
        if (consumeBackPress()) {
          this@ActivityTestWebViewModel.viewIF.activity.finish()
        }
      }
    }
  }

  private fun createWebViewModel(): ItemTestWebViewModel {
    return ItemTestWebViewModel(url).apply {
      onLoaded = {
        this@ActivityTestWebViewModel.hideLoadingView()
      }
      titleField = headerVModel.titleField
    }
  }

  override fun onViewAttached(view: View) {
    showLoadingView()
  }

  override fun initHeader(header: () -> ViewGroup) {
    ViewModelBinder.bind(header(), this, headerVModel)
  }

  override fun initContent(binding: ViewDataBinding) {
    ViewModelBinder.bind((binding.root as ViewGroup), this, webViewVModel)
  }

  /**
   * Returns false when a back step was used up inside the web view. Returns true only when nothing
   * is left to go back to, and callers then close the screen.
   */
  fun consumeBackPress(): Boolean {
    return if (webViewVModel.canGoBack()) {
      webViewVModel.goBack()
      false
    } else {
      true
    }
  }
}
