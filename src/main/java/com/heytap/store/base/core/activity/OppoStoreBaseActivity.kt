package com.heytap.store.base.core.activity

import androidx.databinding.ViewDataBinding
import com.heytap.store.platform.mvvm.BaseViewModel

/** The store page base for pages of the order and search modules; the same as [StoreBaseActivity]. */
abstract class OppoStoreBaseActivity<VM : BaseViewModel, T : ViewDataBinding> : StoreBaseActivity<VM, T>()
