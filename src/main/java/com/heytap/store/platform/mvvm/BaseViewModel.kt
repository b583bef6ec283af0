package com.heytap.store.platform.mvvm

import androidx.lifecycle.ViewModel

/**
 * Base of the store's view models. Pages get theirs through [ViewModelActivity] and
 * [ViewModelFragment]; a page's binding receives it as its "data" variable.
 */
open class BaseViewModel : ViewModel()
