/*
 * Backs a debug screen where a URL is typed, saved and opened in a test web view. onViewAttached
 * fills the bindable url field from the "test_web" preference. openWebView shows a toast for a
 * null or empty value. Otherwise it saves the value under the same key and starts
 * TestWebViewActivity with the URL in the "data" extra.
 */
package com.heytap.mall.viewmodel.me.webdebug

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ActivityTestWebViewEntryBinding
import com.heytap.mall.util.showToast
import com.heytap.mall.view.account.webdebug.TestWebViewActivity
import io.galvafen.cache.sp.SharedPreHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import framework.mvvm.view.binding.holder.ActivityBindingHolder

class ActivityTestWebViewEntryViewModel
  : BaseViewModel<ActivityBindingHolder<ActivityTestWebViewEntryBinding>>() {
  override val layoutId: Int = R.layout.activity_test_web_view_entry

  val url = ObservableField<String>()

  override fun onViewAttached(view: View) {
    val testUrl = SharedPreHelper.getString2("test_web")
    url.set(testUrl)
  }

  private fun saveTestUrl() {
    // A null field is stored as an empty string, but openWebView only calls this after its empty
    // check.
    SharedPreHelper.putString("test_web", url.get() ?: "")
  }

  fun openWebView() {
    val content = url.get()
    if (content.isNullOrEmpty()) {
      showToast("url cannot be empty")
    } else {
      saveTestUrl()
      val intent = Intent(context, TestWebViewActivity::class.java)
      intent.putExtra("data", url.get())
      context.startActivity(intent)
    }
  }

  fun onPlaceholder() {
  }
}
