package io.galvafen.app.core.view.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * An activity whose content is the layout of its page model: the model is made by [createViewModel],
 * its layout inflated and bound, the model attached to an [ActivityBindingHolder], and the activity's
 * lifecycle forwarded to it.
 */
abstract class AppCoreVModelActivity<VM : BaseViewModel<*>> : AppCompatActivity() {

    val viewModel: VM by lazy { createViewModel() }

    lateinit var binding: ViewDataBinding
        private set

    abstract fun createViewModel(): VM

    /** Called once the model is bound to the activity's views. */
    abstract fun onViewAttached(viewModel: VM)

    fun getCurrentViewModel(): BaseViewModel<*> = viewModel

    /** Window flags, before the content is set. */
    protected open fun setupWindowFlags() {}

    /** Status bar, once the content is set. */
    protected open fun setupStatusBar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindowFlags()
        super.onCreate(savedInstanceState)
        binding = ViewModelBinder.inflate(this, null, viewModel)
        binding.setLifecycleOwner(this)
        setContentView(binding.root)
        setupStatusBar()
        viewModel.attach(ActivityBindingHolder(this, binding), binding.root)
        onViewAttached(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }
}
