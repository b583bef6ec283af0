package io.galvafen.app.core.viewmodel.common.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galvafen.app.core.R
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * The model of `widget_view_pager`: one page per model of [pages], each inflated and bound when the
 * ViewPager2 first shows it. [currentItem] follows the pager both ways; margins and height are read
 * by the binding.
 */
open class ViewPager2VModel<V : Any>(val pages: List<BaseViewModel<*>>) : BaseViewModel<V>() {

    override val layoutId: Int
        get() = R.layout.widget_view_pager

    val currentItem = ObservableInt(0)

    val layoutHeight = ObservableInt(ViewGroup.LayoutParams.MATCH_PARENT)

    var marginLeft: Int = 0
    var marginTop: Int = 0
    var marginRight: Int = 0
    var marginBottom: Int = 0

    override fun onBindViews(view: View) {
        val pager = view as? ViewPager2 ?: return
        pager.adapter = PageAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentItem.set(position)
            }
        })
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = pages.size

        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = FrameLayout(parent.context)
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ViewModelBinder.bind(page, this@ViewPager2VModel, pages[viewType])
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
