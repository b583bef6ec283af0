/*
 * Backs a loading dialog whose only state is its message; setMessage writes into the observable
 * field that a bound layout observes for changes.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogGeneralLoadingBinding
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class DialogGeneralLoadingVModel : BaseViewModel<DialogBindingHolder<DialogGeneralLoadingBinding>>() {

    val message = ObservableField<String>()

    override val layoutId by lazy { R.layout.dialog_general_loading }
    override fun onViewAttached(view: View) {

    }

    fun setMessage(text: String) {
        message.set(text)
    }
}
