package io.galvafen.mvvm.core.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * A dialog whose content is the layout of its view model: the model is made by [createViewModel] (so
 * callers can fill it before the dialog shows), bound to a [DialogBindingHolder] when the dialog is
 * created, and its window takes [getWindowWidth] x [getWindowHeight].
 */
abstract class ViewModelDialog<B : ViewDataBinding, VM : BaseViewModel<*>>(
    context: Context,
    themeResId: Int = 0
) : Dialog(context, themeResId) {

    val viewModel: VM by lazy { createViewModel() }

    lateinit var binding: B
        private set

    abstract fun createViewModel(): VM

    /** Called once the model is bound to the dialog's views. */
    abstract fun onViewAttached(viewModel: VM)

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Sizes the dialog's window. */
    protected open fun initWindow() {
        window?.setLayout(getWindowWidth(), getWindowHeight())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewModelBinder.inflate(context, null, viewModel) as B
        setContentView(binding.root)
        viewModel.attach(DialogBindingHolder(this, binding), binding.root)
        initWindow()
        onViewAttached(viewModel)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onPause()
    }
}
