package com.heytap.store.base.core.vm

import com.heytap.store.platform.mvvm.BaseViewModel

/**
 * 空的BaseViewModel
 *
 */
class EmptyBaseVModel : BaseViewModel()
