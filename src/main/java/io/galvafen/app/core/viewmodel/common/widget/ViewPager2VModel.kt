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
 * by the binding. The pager opens on [defaultPosition]; listeners added before it is bound are
 * registered when it is.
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

    /** The page shown first. */
    var defaultPosition: Int = 0

    var pageTransformer: ViewPager2.PageTransformer? = null

    private var pager: ViewPager2? = null

    private val pendingCallbacks = mutableListOf<ViewPager2.OnPageChangeCallback>()

    val viewPager2: ViewPager2
        get() = pager ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a view")

    fun getViewModel(position: Int): BaseViewModel<*> = pages[position]

    fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        pager?.setCurrentItem(position, smoothScroll) ?: run {
            defaultPosition = position
            currentItem.set(position)
        }
    }

    /** Shows the page at [position] at once, without scrolling to it. */
    fun selectPage(position: Int) = setCurrentItem(position, false)

    fun addOnPageChangeListener(callback: ViewPager2.OnPageChangeCallback) {
        pager?.registerOnPageChangeCallback(callback) ?: pendingCallbacks.add(callback)
    }

    override fun onBindViews(view: View) {
        val pager = view as? ViewPager2 ?: return
        this.pager = pager
        pager.adapter = PageAdapter()
        pageTransformer?.let { pager.setPageTransformer(it) }
        currentItem.set(defaultPosition)
        pager.setCurrentItem(defaultPosition, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentItem.set(position)
                onPageShown(position)
            }
        })
        pendingCallbacks.forEach { pager.registerOnPageChangeCallback(it) }
        pendingCallbacks.clear()
    }

    /** Called when the page at [position] is selected or, being the current one, first bound. */
    protected open fun onPageShown(position: Int) {}

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = pages.size

        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = FrameLayout(parent.context)
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ViewModelBinder.bind(page, this@ViewPager2VModel, pages[viewType])
            if (viewType == currentItem.get()) onPageShown(viewType)
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
