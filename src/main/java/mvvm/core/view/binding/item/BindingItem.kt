package mvvm.core.view.binding.item

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The views of one bound item: its binding and the list row that shows it. */
interface BindingItem<B : ViewDataBinding> {
    val binding: B
    val viewHolder: RecyclerView.ViewHolder
}
