/*
 * Pages through a list of child view models: each page is bound into the container under the
 * parent view model, the page key is the child's view, and removing a page detaches that view and
 * destroys its view model.
 */
package com.heytap.mall.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * PagerAdapter for VM
 */

class ViewModelPagerAdapter(viewModelParent: BaseViewModel<*>) : PagerAdapter() {
    /**
     * Positions index straight into this list and getCount reads its size.
     */
    var viewModels: MutableList<BaseViewModel<*>> = arrayListOf()
    private var parentViewModel: BaseViewModel<*> = viewModelParent

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewModel = viewModels[position]
        ViewModelBinder.bind(container, parentViewModel, viewModel)
        // Throws if binding leaves the view null.
        return viewModel.view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        viewModels[position].onDestroy()
    }

    override fun getCount(): Int {
        return viewModels.size
    }
}
