package io.galvafen.mvvm.core.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import mvvm.core.view.binding.item.BindingViewHolder

/**
 * Inflates a model's layout (or takes an included binding), hands the model to the binding as its
 * `viewModel` variable and attaches the model to its parent.
 */
object ViewModelBinder {

    /**
     * Id of the `viewModel` variable: the app-wide BR id, or the id that the older mall module's
     * binding classes were generated with.
     */
    private val VIEW_MODEL_IDS = intArrayOf(androidx.databinding.library.baseAdapters.BR.viewModel, 2)

    fun setViewModel(binding: ViewDataBinding, viewModel: BaseViewModel<*>) {
        for (id in VIEW_MODEL_IDS) {
            if (binding.setVariable(id, viewModel)) break
        }
        binding.executePendingBindings()
    }

    /**
     * The mall generation's own binding mapper. Some of its layouts share their names with layouts of
     * the store's modules (activity_message, component_loading), whose mappers come first in the app's
     * merged mapper; the models of this generation get their own generation's bindings.
     */
    private val generationMapper = com.heytap.mall.DataBinderMapperImpl()

    /** Inflates [layoutId] into [parent] (added to it when [attach]) and binds it. */
    fun inflateLayout(context: Context, layoutId: Int, parent: ViewGroup?, attach: Boolean): ViewDataBinding {
        val root = LayoutInflater.from(context).inflate(layoutId, parent, false)
        if (attach) parent?.addView(root)
        return generationMapper.getDataBinder(DataBindingUtil.getDefaultComponent(), root, layoutId)
            ?: DataBindingUtil.bind<ViewDataBinding>(root)!!
    }

    /** Inflates [viewModel]'s layout into [container] and attaches it. */
    fun bind(container: ViewGroup, parent: BaseViewModel<*>?, viewModel: BaseViewModel<*>): ViewDataBinding =
        bind(inflateLayout(container.context, viewModel.layoutId, container, true), parent, viewModel)

    /** Attaches [viewModel] to a binding that already stands (an include of the parent's layout). */
    fun bind(binding: ViewDataBinding, parent: BaseViewModel<*>?, viewModel: BaseViewModel<*>): ViewDataBinding {
        setViewModel(binding, viewModel)
        viewModel.attach(BindingViewHolder(binding), binding.root, parent)
        return binding
    }

    /** Inflates [viewModel]'s layout without adding it to [parent]; the caller attaches it. */
    fun inflate(context: Context, parent: ViewGroup?, viewModel: BaseViewModel<*>): ViewDataBinding {
        val binding = inflateLayout(context, viewModel.layoutId, parent, false)
        setViewModel(binding, viewModel)
        return binding
    }
}
