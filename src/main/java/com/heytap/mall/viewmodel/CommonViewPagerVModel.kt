package com.heytap.mall.viewmodel

import com.heytap.mall.R
import com.heytap.mall.databinding.IncludeReuseViewPagerBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

/** The model of include_reuse_view_pager (a ControlScrollViewPager); its binding binds no expression of it. */
open class CommonViewPagerVModel : BaseViewModel<BindingItem<IncludeReuseViewPagerBinding>>() {
    override val layoutId: Int
        get() = R.layout.include_reuse_view_pager
}
