package holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the jank screens' row holders: binds one item of type T to the row view it was made with. */
abstract class BaseViewHolder<T>(protected val itemView: View?, protected val adapter: RecyclerView.Adapter<*>?) {

    /** The layout of the row this holder binds. */
    abstract fun getItemViewId(): Int

    abstract fun bind(data: T, position: Int)

    fun getContext(): Context = itemView!!.context

    fun getInflater(): LayoutInflater = LayoutInflater.from(getContext())
}
