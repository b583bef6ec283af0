package io.galvafen.app.core.viewmodel.common.widget

import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.utils.lazy.helper.LazyHelperOwner

/**
 * A [ViewPager2VModel] whose lazily loaded pages ([LazyHelperOwner]) load their data the first time
 * they are shown: the current page once it is bound, the others when they are selected.
 */
open class LazyViewPagerVModel<V : Any>(pages: List<BaseViewModel<*>>) : ViewPager2VModel<V>(pages) {

    override fun onPageShown(position: Int) {
        val page = pages.getOrNull(position) as? LazyHelperOwner ?: return
        if ((page as BaseViewModel<*>).isAttached()) page.lazyHelper.lazyLoad()
    }
}
