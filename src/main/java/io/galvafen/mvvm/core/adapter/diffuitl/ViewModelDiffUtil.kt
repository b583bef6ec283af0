package io.galvafen.mvvm.core.adapter.diffuitl

import androidx.recyclerview.widget.DiffUtil
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * Compares the rows of a [io.galvafen.mvvm.core.adapter.ViewModelAdapter] before and after a change, so that
 * only the rows that changed are redrawn: two models are the same row when they are one instance or
 * [DiffItem]s of one class whose data match; a row's content is unchanged only when the model is the same instance.
 */
class ViewModelDiffUtil {

    fun callback(old: List<BaseViewModel<*>>, new: List<BaseViewModel<*>>): DiffUtil.Callback =
        object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = old.size

            override fun getNewListSize(): Int = new.size

            @Suppress("UNCHECKED_CAST")
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = old[oldItemPosition]
                val n = new[newItemPosition]
                if (o === n) return true
                return o is DiffItem<*> && n is DiffItem<*> && o.javaClass == n.javaClass &&
                    (o as DiffItem<Any?>).itemEquals(n.itemData)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition] === new[newItemPosition]
        }
}
