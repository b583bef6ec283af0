/*
 * Drives a pop-up window showing an address hint. The window closes itself two seconds after
 * attaching, or earlier through dismissWindow.
 */
package com.heytap.mall.viewmodel.store.address

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.WindowAddAddressHintBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import mvvm.core.view.binding.holder.WindowBindingHolder
import java.util.concurrent.TimeUnit

class WindowAddAddressHintVModel :
    BaseViewModel<WindowBindingHolder<WindowAddAddressHintBinding>>() {
  override val layoutId: Int by lazy {
    R.layout.window_add_address_hint
  }

  var hint: String = ""

  override fun onViewAttached(view: View) {
    // Observable.timer emits off the main thread by default, so observeOn moves the dismiss call
    // onto the main thread.
    val disposable = Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          viewIF.window.dismiss()
        }
    // Adding the subscription to lifecycleComposite ties the pending dismiss to that composite's
    // disposal.
    disposable.addTo(lifecycleComposite)
  }

  fun dismissWindow() {
    viewIF.window.dismiss()
  }
}
