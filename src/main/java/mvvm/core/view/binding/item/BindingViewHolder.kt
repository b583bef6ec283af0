package mvvm.core.view.binding.item

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView row holding one binding; it is its own [BindingItem]. */
open class BindingViewHolder<B : ViewDataBinding>(override val binding: B) :
    RecyclerView.ViewHolder(binding.root), BindingItem<B> {
    override val viewHolder: RecyclerView.ViewHolder
        get() = this
}
