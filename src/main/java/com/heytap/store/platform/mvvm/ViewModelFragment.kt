package com.heytap.store.platform.mvvm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment that owns one page view model, made on first use by [createViewModel].
 */
abstract class ViewModelFragment<out VM : BaseViewModel> : Fragment() {

    private val pageViewModel: VM by lazy { createViewModel() }

    val viewModel: VM get() = pageViewModel

    abstract fun createViewModel(): VM

    /** The view model of this class kept for the host activity, shared with it and its other fragments. */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity())[modelClass]
}
