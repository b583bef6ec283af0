package com.heytap.store.platform.mvvm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * An activity that owns one page view model, made on first use by [createViewModel].
 */
abstract class ViewModelActivity<out VM : BaseViewModel> : AppCompatActivity() {

    private val pageViewModelLazy = lazy { createViewModel() }
    private val pageViewModel: VM by pageViewModelLazy

    val viewModel: VM get() = pageViewModel

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        // No ViewModelStore owns the page view model, so the page clears it (onCleared) itself.
        if (pageViewModelLazy.isInitialized()) pageViewModel.clearByPage()
    }

    /** The view model of this class kept for the activity, made once and shared by its fragments. */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this)[modelClass]
}
